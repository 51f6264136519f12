package unnamed;

public final class MapPairIterator extends g93 {
   public final p72 map;

   public MapPairIterator(p72 map) {
      this.map = map;
   }

   // Keys and values sit side by side in the buffer
   @Override
   public final Object next() {
      // Advances by two per pair. For example, index 0 yields buffer[0] and buffer[1], and the
      // next call starts at 2.
      int index = this.W;
      this.W = index + 2;
      Object[] buffer = this.U;
      Object key = buffer[index];
      Object value = buffer[index + 1];
      p72 map = this.map;
      return new pt1(map, key, value);
   }
}
