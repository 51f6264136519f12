package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

/**
 * Stand-in for the device's camera (this host has none). The camera "sees" an image file:
 * show(file) names it (a test or the host stand-in calls it), else the system property
 * wtalk.camera.image. While a camera is open (ProcessCameraProvider.bindToLifecycle) and an
 * ImageAnalysis bound to it has an analyzer, the analyzer gets frames made from that image, about
 * 30 a second: YUV_420_888 frames of the image's size, plane 0 the luminance of each pixel
 * (BT.601 weights, transparent pixels on white), planes 1 and 2 neutral chroma. A frame goes out
 * only after the analyzer closed the last one, as with CameraX's STRATEGY_KEEP_ONLY_LATEST. With
 * no image, or one that can't be read, no frames come. The image is read with javax.imageio, or
 * android.graphics.BitmapFactory when imageio can't read it; it is read again when the file
 * changes.
 */
public final class StandInCamera implements Camera {
    public static final String IMAGE_PROPERTY = "wtalk.camera.image";
    static final long FRAME_INTERVAL_MS = 33;

    private static volatile File shown;
    private static final AtomicLong framesDelivered = new AtomicLong();
    private static File cachedFile;
    private static long cachedModified;
    private static long cachedLength;
    private static Luminance cachedLuminance;

    private final List<ImageAnalysis> analyses = new ArrayList<>();
    private volatile boolean open = true;
    private final Thread thread;

    /** Names the image file the camera sees from now on; null shows nothing. */
    public static void show(File imageFile) {
        shown = imageFile;
    }

    /** How many frames analyzers have been given so far. */
    public static long framesDelivered() {
        return framesDelivered.get();
    }

    static File currentImage() {
        File file = shown;
        if (file == null) {
            String path = System.getProperty(IMAGE_PROPERTY);
            if (path != null && !path.isEmpty()) {
                file = new File(path);
            }
        }
        return file;
    }

    /** Opens the camera for these use cases and starts handing frames to their analyzers. */
    public static StandInCamera open(UseCase... useCases) {
        return new StandInCamera(Arrays.asList(useCases));
    }

    private StandInCamera(List<UseCase> useCases) {
        for (UseCase useCase : useCases) {
            if (useCase instanceof ImageAnalysis) {
                analyses.add((ImageAnalysis) useCase);
            }
        }
        thread = new Thread(this::run, "StandInCamera");
        thread.setDaemon(true);
        thread.start();
    }

    /** Stops the frames; a frame already with an analyzer stays valid until it is closed. */
    public void close() {
        open = false;
        thread.interrupt();
    }

    public boolean isOpen() {
        return open;
    }

    private void run() {
        while (open) {
            for (ImageAnalysis analysis : analyses) {
                deliver(analysis);
            }
            try {
                Thread.sleep(FRAME_INTERVAL_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void deliver(ImageAnalysis analysis) {
        ImageAnalysis.Analyzer analyzer = analysis.analyzer();
        Executor executor = analysis.executor();
        if (analyzer == null || executor == null || analysis.frameOut.get()) {
            return;
        }
        Luminance luminance = load(currentImage());
        if (luminance == null || !analysis.frameOut.compareAndSet(false, true)) {
            return;
        }
        Frame frame = new Frame(luminance, System.nanoTime(), () -> analysis.frameOut.set(false));
        try {
            executor.execute(() -> analyzer.analyze(frame));
            framesDelivered.incrementAndGet();
        } catch (RejectedExecutionException e) {
            analysis.frameOut.set(false);
        }
    }

    static synchronized Luminance load(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        if (file.equals(cachedFile) && file.lastModified() == cachedModified && file.length() == cachedLength) {
            return cachedLuminance;
        }
        Luminance luminance = readImageIo(file);
        if (luminance == null) {
            luminance = readBitmapFactory(file);
        }
        cachedFile = file;
        cachedModified = file.lastModified();
        cachedLength = file.length();
        cachedLuminance = luminance;
        return luminance;
    }

    private static Luminance readImageIo(File file) {
        try {
            BufferedImage image = ImageIO.read(file);
            if (image == null) {
                return null;
            }
            int width = image.getWidth();
            int height = image.getHeight();
            int[] argb = image.getRGB(0, 0, width, height, null, 0, width);
            return Luminance.of(argb, width, height);
        } catch (Exception | LinkageError e) {
            return null;
        }
    }

    private static Luminance readBitmapFactory(File file) {
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            if (bitmap == null) {
                return null;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] argb = new int[width * height];
            bitmap.getPixels(argb, 0, width, 0, 0, width, height);
            return Luminance.of(argb, width, height);
        } catch (Exception | LinkageError e) {
            return null;
        }
    }

    /** The luminance plane of one image, row after row. */
    static final class Luminance {
        final byte[] y;
        final int width;
        final int height;
        // Neutral chroma for planes 1 and 2.
        final byte[] chroma;
        final int chromaWidth;

        Luminance(byte[] y, int width, int height) {
            this.y = y;
            this.width = width;
            this.height = height;
            this.chromaWidth = (width + 1) / 2;
            this.chroma = new byte[this.chromaWidth * ((height + 1) / 2)];
            Arrays.fill(this.chroma, (byte) 128);
        }

        static Luminance of(int[] argb, int width, int height) {
            byte[] y = new byte[width * height];
            for (int i = 0; i < y.length; i++) {
                int pixel = argb[i];
                int a = pixel >>> 24;
                int r = (pixel >> 16) & 255;
                int g = (pixel >> 8) & 255;
                int b = pixel & 255;
                int luma = (299 * r + 587 * g + 114 * b + 500) / 1000;
                // Transparent pixels count as white paper.
                luma = (luma * a + 255 * (255 - a) + 127) / 255;
                y[i] = (byte) luma;
            }
            return new Luminance(y, width, height);
        }
    }

    /** One YUV_420_888 frame; closing it lets the next frame go out. */
    static final class Frame implements ImageProxy, ImageInfo {
        private final Luminance luminance;
        private final long timestamp;
        private final Runnable onClose;
        private final AtomicBoolean closed = new AtomicBoolean();
        private final PlaneProxy[] planes;

        Frame(Luminance luminance, long timestamp, Runnable onClose) {
            this.luminance = luminance;
            this.timestamp = timestamp;
            this.onClose = onClose;
            this.planes = new PlaneProxy[] {
                    new Plane(luminance.y, luminance.width),
                    new Plane(luminance.chroma, luminance.chromaWidth),
                    new Plane(luminance.chroma, luminance.chromaWidth)
            };
        }

        @Override
        public void close() {
            if (closed.compareAndSet(false, true)) {
                onClose.run();
            }
        }

        @Override
        public Rect getCropRect() {
            return new Rect(0, 0, luminance.width, luminance.height);
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getHeight() {
            return luminance.height;
        }

        @Override
        public int getWidth() {
            return luminance.width;
        }

        @Override
        public PlaneProxy[] getPlanes() {
            if (closed.get()) {
                throw new IllegalStateException("Image is already closed");
            }
            return planes;
        }

        @Override
        public ImageInfo getImageInfo() {
            return this;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public int getRotationDegrees() {
            return 0;
        }
    }

    static final class Plane implements ImageProxy.PlaneProxy {
        private final byte[] data;
        private final int rowStride;

        Plane(byte[] data, int rowStride) {
            this.data = data;
            this.rowStride = rowStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return 1;
        }

        @Override
        public ByteBuffer getBuffer() {
            // A fresh read-only view each time, so readers don't move each other's position.
            return ByteBuffer.wrap(data).asReadOnlyBuffer();
        }
    }
}
