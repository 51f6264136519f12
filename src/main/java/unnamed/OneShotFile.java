/*
 * Hands out its file exactly once: the first nextFile returns the constructor's file, and every
 * later call returns null.
 */
package unnamed;

import java.io.File;

public final class OneShotFile extends FileSource {

   public boolean consumed;

   @Override
   public final File nextFile() {
      if (this.consumed) {
         return null;
      } else {
         this.consumed = true;
         return super.file;
      }
   }

   public OneShotFile(File file) {
      super(file);
   }
}
