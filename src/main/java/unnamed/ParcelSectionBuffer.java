/*
 * Reads and writes keyed sections in an Android Parcel. Each section is an int size, an int key,
 * then its data. When a new section starts, startSection goes back and patches the size of the one
 * before it. seek walks forward section by section from readOffset until it finds the key.
 * openSection returns a child buffer that starts at the current parcel position, shares the three
 * tables and has two more spaces of indent.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelSectionBuffer extends SectionBufferBase {
    public final SparseIntArray sectionStarts;
    public final Parcel parcel;
    public final int endOffset;
    public int currentSection;
    public int readOffset;
    public int currentKey;
    public final int startOffset;
    public final String indent;

    public ParcelSectionBuffer(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new SectionTable(), new SectionTable(), new SectionTable());
    }

    @Override // unnamed.SectionBufferBase
    public final ParcelSectionBuffer openSection() {
        Parcel parcel = this.parcel;
        int pos = parcel.dataPosition();
        int newEnd = this.readOffset;
        // After a successful seek, readOffset is the end of the section that was found, so the
        // child stops there. If readOffset is still at startOffset, nothing has been skipped, and
        // the child runs to this buffer's end.
        int newEnd2 = newEnd == this.startOffset ? this.endOffset : newEnd;
        StringBuilder sb = new StringBuilder();
        sb.append(this.indent);
        sb.append("  ");
        String newIndent = sb.toString();
        SectionTable nameTable = this.nameTable;
        SectionTable valueTable = this.valueTable;
        return new ParcelSectionBuffer(parcel, pos, newEnd2, newIndent, this.keyTable, valueTable, nameTable);
    }

    @Override // unnamed.SectionBufferBase
    public final boolean seek(int key) {
        while (this.currentKey != key && this.readOffset < this.endOffset) {
            // The search stops once the current key's decimal string sorts after the wanted key's.
            // For example, with current 9 and wanted 10 it stops at once, because "9" sorts after
            // "10".
            if (String.valueOf(this.currentKey).compareTo(String.valueOf(key)) > 0) {
                return false;
            }
            Parcel parcel = this.parcel;
            parcel.setDataPosition(this.readOffset);
            int size = parcel.readInt();
            this.currentKey = parcel.readInt();
            // The stored size counts the size and key ints as well, so adding it moves readOffset
            // to the header of the next section.
            this.readOffset += size;
        }
        return this.currentKey == key;
    }

    @Override // unnamed.SectionBufferBase
    public final void startSection(int key) {
        int i = this.currentSection;
        SparseIntArray sparseIntArray = this.sectionStarts;
        Parcel parcel = this.parcel;
        // If a section is open, its size word is patched. The code jumps back to that section's
        // start, writes the number of bytes since then and returns to where writing left off.
        if (i >= 0) {
            int begin = sparseIntArray.get(i);
            int current = parcel.dataPosition();
            parcel.setDataPosition(begin);
            parcel.writeInt(current - begin);
            parcel.setDataPosition(current);
        }
        this.currentSection = key;
        sparseIntArray.put(key, parcel.dataPosition());
        // 0 is a placeholder for the size, filled in when the next section starts.
        parcel.writeInt(0);
        parcel.writeInt(key);
    }

    public ParcelSectionBuffer(Parcel parcel, int startOffset, int endOffset, String indent, SectionTable keyTableInit, SectionTable valueTableInit, SectionTable nameTableInit) {
        super(keyTableInit, valueTableInit, nameTableInit);
        this.sectionStarts = new SparseIntArray();
        // -1 means no section has been written or read yet. seek starts from there, and
        // startSection skips patching.
        this.currentSection = -1;
        this.currentKey = -1;
        this.parcel = parcel;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.readOffset = startOffset;
        this.indent = indent;
    }
}
