package unnamed;

import android.database.Cursor;

/** androidx.cursoradapter's CursorAdapter state: its cursor, and whether it requeries on change. */
public abstract class CursorHolder {
    public boolean autoRefresh;
    public Cursor cursor;
    public boolean data;
}
