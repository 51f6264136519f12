/*
 * Starts requests and reports the current time; interface initialisation constructs two
 * TimeoutConfig objects with 6000L.
 */
package unnamed;

public interface TimeSource {

   TimeoutConfig defaultTimeout = new TimeoutConfig(6000L, (byte) 0);

   boolean initialized = initialize();

   static boolean initialize() {
      new TimeoutConfig(6000L, (byte) 1);
      return true;
   }

   Outcome start(Request2 request);

   long currentTime();
}
