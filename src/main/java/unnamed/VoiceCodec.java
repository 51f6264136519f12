package unnamed;

/**
 * The codec two voice channel ends agreed on in their handshake, from the capability bits they
 * share: bit 1 Opus, bit 2 16-bit PCM. Each is the AudioCodec every channel that chose it shares
 * (a group talk encodes once per distinct codec).
 */
public enum VoiceCodec implements AudioCodec {
    OPUS {
        private OpusCodec codec;

        private synchronized OpusCodec codec() {
            if (codec == null) {
                codec = new OpusCodec();
            }
            return codec;
        }

        @Override
        public int getSampleRate() {
            return codec().getSampleRate();
        }

        @Override
        public synchronized void close() {
            if (codec != null) {
                codec.close();
                codec = null;
            }
        }

        @Override
        public void read(byte[] data, PcmSink sink) {
            codec().read(data, sink);
        }

        @Override
        public void write(short[] samples, ChannelAction consumer) {
            codec().write(samples, consumer);
        }
    },
    PCM16 {
        @Override
        public int getSampleRate() {
            return 16000;
        }

        @Override
        public void close() {
        }

        /** Little-endian 16-bit samples. */
        @Override
        public void read(byte[] data, PcmSink sink) {
            short[] samples = new short[data.length / 2];
            for (int i = 0; i < samples.length; i++) {
                samples[i] = (short) ((data[2 * i] & 0xff) | (data[2 * i + 1] << 8));
            }
            sink.onSamples(samples);
        }

        @Override
        public void write(short[] samples, ChannelAction consumer) {
            byte[] data = new byte[samples.length * 2];
            for (int i = 0; i < samples.length; i++) {
                data[2 * i] = (byte) samples[i];
                data[2 * i + 1] = (byte) (samples[i] >> 8);
            }
            consumer.invoke(data);
        }
    }
}
