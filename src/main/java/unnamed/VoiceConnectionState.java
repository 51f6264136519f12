/*
 * Lists the states a voice connection moves through, from connecting to speaking.
 */
package unnamed;

public enum VoiceConnectionState {
   CONNECTING,
   CONNECTED_ONLINE,
   CONNECTED_AWAY,
   CONNECTED_BUSY,
   SPEAKING_DIRECT,
   SPEAKING_GROUP;

   private VoiceConnectionState() {
   }
}
