/*
 * Gathers several behaviours in one class. The kind byte chooses among them in arrange, combine
 * and toString: kind 3 centres children and other kinds space them apart, kinds 14 and 15 and a
 * default compute a packed scale, and toString returns a label. The static helpers do not depend
 * on kind. createConfiguration builds a camera2 OutputConfiguration from optional settings gated
 * by API level. download streams an HTTPS response body to a file while hashing it, using
 * openConnection to follow redirects. getInstance creates a shared DisplaySizeResolver on first
 * use.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.MediaCodec;
import android.media.MediaRecorder;
import android.os.Build;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Objects;

public class MiscDispatcher implements Horizontal, Vertical, Spacing, Mapper, Matcher, Combiner, Provider, o9 {
   /**
    * Constructors fix it: 5 for the no-argument one, 18 for the Context one, 29 for the Marker
    * one, and any value passed to the byte one.
    */
   public final byte kind;

   public MiscDispatcher() {
      this.kind = (byte)5;
      new BoundedQueue(16);
      long[] longs = LongConstants.EMPTY;
      new Slots();
   }

   /**
    * defaultsMask marks which arguments take their defaults, and the passed values for those are
    * ignored. Bit 2 clears format, bit 4 forces SURFACE, bit 512 turns sharing off and bit 1024
    * sets the group id to -1. For example, mask 6 (2 | 4) drops the given format and output type.
    */
   public static OutputHolder createConfiguration(Surface surface, Integer format, KeyUtils outputType, MirrorMode mirrorMode, TimestampBase timestampBase, DynamicRange dynamicRange, StreamUseCase streamUseCase, List pixelModes, Size size, boolean enableSurfaceSharing, int surfaceGroupId, String physicalId, int defaultsMask) {
      if ((defaultsMask & 2) != 0) {
         format = null;
      }

      if ((defaultsMask & 4) != 0) {
         outputType = KeyUtils.SURFACE;
      }

      if ((defaultsMask & 512) != 0) {
         enableSurfaceSharing = false;
      }

      if ((defaultsMask & 1024) != 0) {
         surfaceGroupId = -1;
      }

      OutputConfiguration config;
      Class surfaceType;
      // IMAGE_READER takes this format-and-size path only from API 35. On older levels it falls
      // into the deferred branch, matches none of the types there, and reaches Errors.unsupported.
      if (outputType == KeyUtils.IMAGE_READER && Build.VERSION.SDK_INT >= 35) {
         if (format == null) {
            CoroutineIntrinsics.fail("Required value was null.");
            return null;
         }

         if (size == null) {
            CoroutineIntrinsics.fail("Required value was null.");
            return null;
         }

         config = OutputConfigFactory.create(format, size);
      } else if (outputType == KeyUtils.SURFACE) {
         if (surface == null) {
            CoroutineIntrinsics.fail("non-null surface!");
            return null;
         }

         try {
            // A group id of -1 means no surface group, so the single-argument constructor is used.
            if (surfaceGroupId != -1) {
               config = new OutputConfiguration(surfaceGroupId, surface);
            } else {
               config = new OutputConfiguration(surface);
            }
         } catch (Throwable e) {
            Log.w("CXCP", "Failed to create an OutputConfiguration for " + surface + "!", e);
            return null;
         }
      } else {
         // Deferred outputs have no surface yet, so the configuration is built from the size and
         // the class of the consumer that will provide it.
         if (size == null) {
            CoroutineIntrinsics.fail("Size must defined when creating a deferred OutputConfiguration.");
            return null;
         }

         if (outputType == KeyUtils.SURFACE_TEXTURE) {
            surfaceType = SurfaceTexture.class;
         } else if (outputType == KeyUtils.SURFACE_HOLDER) {
            surfaceType = SurfaceHolder.class;
         } else if (outputType == KeyUtils.MEDIA_CODEC) {
            if (Build.VERSION.SDK_INT < 35) {
               CoroutineIntrinsics.fail("OutputType.MEDIA_CODEC requires API 35 or higher.");
               return null;
            }

            surfaceType = MediaCodec.class;
         } else {
            if (outputType != KeyUtils.MEDIA_RECORDER) {
               Errors.unsupported(outputType, "Unsupported OutputType: ");
               return null;
            }

            if (Build.VERSION.SDK_INT < 35) {
               CoroutineIntrinsics.fail("OutputType.MEDIA_RECORDER requires API 35 or higher.");
               return null;
            }

            surfaceType = MediaRecorder.class;
         }

         config = new OutputConfiguration(size, surfaceType);
      }

      if (enableSurfaceSharing) {
         config.enableSurfaceSharing();
      }

      if (physicalId != null) {
         config.setPhysicalCameraId(physicalId);
      }

      // Mirror mode, timestamp base and dynamic range are applied only from API 33. Below that
      // level, a request that differs from the default (mirror 0, timestamp 0, profile 1) is
      // logged and otherwise dropped, and a default request is dropped silently.
      if (mirrorMode != null) {
         int mode = mirrorMode.value;
         int sdk = Build.VERSION.SDK_INT;
         if (sdk >= 33) {
            config.setMirrorMode(mode);
         } else if (mode != 0) {
            Log.w("CXCP", "Cannot set mirrorMode to a non-default value on API " + sdk + ". This may result in unexpected behavior. Requested " + MirrorMode.toName(mode));
         }
      }

      if (timestampBase != null) {
         int base = timestampBase.value;
         int sdk = Build.VERSION.SDK_INT;
         if (sdk >= 33) {
            config.setTimestampBase(base);
         } else if (base != 0) {
            Log.i("CXCP", "The timestamp base on API " + sdk + " will default to TIMESTAMP_BASE_DEFAULT, with which the camera device adjusts timestamps based on the output target. Requested " + TimestampBase.toName(base));
         }
      }

      if (dynamicRange != null) {
         long profile = dynamicRange.value;
         int sdk = Build.VERSION.SDK_INT;
         if (sdk >= 33) {
            config.setDynamicRangeProfile(profile);
         } else if (profile != 1L) {
            Log.w("CXCP", "Cannot set dynamicRangeProfile to a non-default value on API " + sdk + ". This may result in unexpected behavior. Requested " + DynamicRange.toName(profile));
         }
      }

      // The stream use case is skipped below API 33 without any log.
      if (streamUseCase != null && Build.VERSION.SDK_INT >= 33) {
         config.setStreamUseCase(streamUseCase.value);
      }

      // Sensor pixel modes need API 31. From that level each one is added in list order; below it
      // the whole list is logged once.
      if (!pixelModes.isEmpty()) {
         int sdk = Build.VERSION.SDK_INT;
         if (sdk >= 31) {
            for (PixelMode pixelMode : (List<PixelMode>)pixelModes) {
               config.addSensorPixelModeUsed(pixelMode.value);
            }
         } else {
            Log.w("CXCP", "Cannot add sensorPixelModeUsed value on API " + sdk + ". This may result in unexpected behavior. Requested " + pixelModes);
         }
      }

      config.getMaxSharedSurfaceCount();
      return new OutputHolder(config);
   }

   // Streams the response body into the file while computing its SHA-256 and reporting progress.
   public static DownloadResult download(String urlStr, File output, ProgressListener onProgress) throws IOException, InterruptedException, NoSuchAlgorithmException {
      // A 60-second read timeout is passed in. openConnection adds a 10-second connect timeout and
      // has already checked the scheme and followed any redirects.
      HttpURLConnection connection = openConnection(60000, urlStr);

      try {
         int responseCode = connection.getResponseCode();
         // Only 2xx responses proceed. For example, 304 or 404 becomes an IOException that carries
         // the code.
         if (200 > responseCode || responseCode >= 300) {
            throw new IOException("HTTP " + responseCode);
         }

         // getContentLengthLong returns -1 when the length is unknown, and that value reaches the
         // listener unchanged.
         long total = connection.getContentLengthLong();
         MessageDigest md = MessageDigest.getInstance("SHA-256");
         byte[] buffer = new byte[16384];
         InputStream in = connection.getInputStream();
         long bytesCopied = 0L;

         try {
            FileOutputStream out = new FileOutputStream(output);

            try {
               long lastTime = 0L;
               long lastReported = 0L;

               while(true) {
                  // Interruption is checked once per buffer, so a cancellation takes effect
                  // between reads of at most 16 KiB.
                  if (Thread.currentThread().isInterrupted()) {
                     throw new InterruptedException("Download cancelled");
                  }

                  int read = in.read(buffer);
                  if (read == -1) {
                     out.flush();
                     break;
                  }

                  out.write(buffer, 0, read);
                  // The digest is fed exactly the bytes written, so the returned hash describes
                  // the file content.
                  md.update(buffer, 0, read);
                  bytesCopied += (long)read;
                  long now = System.currentTimeMillis();
                  // Report at most every 150 ms unless 256 KiB arrived since the last report.
                  if (now - lastTime < 150L && bytesCopied - lastReported < 262144L) {
                     continue;
                  }

                  // lastTime starts at 0, so the first chunk is always reported, because the
                  // current epoch time is far more than 150 ms past 0.
                  onProgress.onProgress(bytesCopied, total);
                  lastReported = bytesCopied;
                  lastTime = now;
               }
            } catch (Throwable e) {
               // The output stream is closed through closeFinally with the pending error before
               // that error is rethrown, and the outer handler then does the same for the input
               // stream.
               ComposableCache.closeFinally(out, e);
               throw e;
            }

            out.close();
         } catch (Throwable e) {
            ComposableCache.closeFinally(in, e);
            throw e;
         }

         in.close();
         // One last report with the full count follows the loop, so the listener sees the final
         // total even when the last chunks were throttled.
         onProgress.onProgress(bytesCopied, total);
         byte[] hash = md.digest();
         String hex = ByteArrays.toHex(hash, new ByteTransform((byte)26));
         return new DownloadResult(bytesCopied, hex);
      } finally {
         // The connection is disconnected whether the download returns or throws.
         connection.disconnect();
      }
   }

   // Opens an HTTPS connection, following at most five HTTPS-only redirects by hand.
   public static HttpURLConnection openConnection(int readTimeoutMillis, String url) throws IOException {
      // At most five requests are made. If the fifth also answers with a 3xx code, the loop ends
      // and Too many redirects is thrown.
      int redirects = 0;
      while (redirects < 5) {
         if (StringPrefixes.startsWith(url, false, "https://")) {
            URLConnection connection = (new URL(url)).openConnection();
            HttpURLConnection conn = (HttpURLConnection)connection;
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(readTimeoutMillis);
            // Automatic redirects are turned off so that each hop's target can be checked for
            // HTTPS before it is requested.
            conn.setInstanceFollowRedirects(false);
            conn.setRequestProperty("Cache-Control", "no-cache");
            conn.setRequestProperty("User-Agent", "WalkieTalkie-Android");
            int httpResponseCode = conn.getResponseCode();
            if (300 <= httpResponseCode && httpResponseCode < 400) {
               String location = null;
               String headerField = conn.getHeaderField("Location");
               if (headerField != null) {
                  location = StringTrimming.trim(headerField).toString();
               }

               if (location == null) {
                  location = "";
               }

               // The redirect response is disconnected before its Location is checked, so both
               // error paths below leave no connection open.
               conn.disconnect();
               if (location.length() == 0) {
                  throw new IOException("Redirect without Location header");
               }

               // A relative Location resolves against the current URL, taking its scheme and host.
               // The result must still be HTTPS.
               url = (new URL(new URL(url), location)).toString();
               if (!StringPrefixes.startsWith(url, false, "https://")) {
                  throw new IOException("Refusing non-HTTPS redirect");
               }

               ++redirects;
               continue;
            }

            // Any response outside 300 to 399, error codes included, is returned open for the
            // caller to inspect.
            return conn;
         }

         CoroutineIntrinsics.failRequirement("Only https:// URLs are allowed");
         return null;
      }

      throw new IOException("Too many redirects");
   }

   @Override
   public final float getSpacing() {
      return 0.0F;
   }

   @Override
   public final Object apply(Object value) {
      return value;
   }

   @Override
   public final boolean matches(Candidate candidate) {
      return false;
   }

   @Override
   public final void arrange(MetricsSource metrics, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
      // Kind 3 centres the children and every other kind spaces them between. The last argument is
      // true only for right-to-left layout.
      switch(this.kind) {
      case 3:
         if (layoutDirection == LayoutDirection.Ltr) {
            SurfaceKt.arrangeCenter(totalSize, sizes, outPositions, false);
         } else {
            SurfaceKt.arrangeCenter(totalSize, sizes, outPositions, true);
         }
         break;
      default:
         if (layoutDirection == LayoutDirection.Ltr) {
            SurfaceKt.arrangeSpaceBetween(totalSize, sizes, outPositions, false);
         } else {
            SurfaceKt.arrangeSpaceBetween(totalSize, sizes, outPositions, true);
         }
      }

   }

   @Override
   public final void arrange(MetricsSource metrics, int totalSize, int[] sizes, int[] outPositions) {
      // Without a layout direction, the last argument is always false.
      switch(this.kind) {
      case 3:
         SurfaceKt.arrangeCenter(totalSize, sizes, outPositions, false);
         break;
      default:
         SurfaceKt.arrangeSpaceBetween(totalSize, sizes, outPositions, false);
      }

   }

   /**
    * Each size packs two floats, the first in the high 32 bits and the second in the low 32 bits,
    * and the result packs one scale into both halves. Kind 14 takes the larger of the two dst/src
    * ratios: source 100x50 and destination 200x200 give max(2, 4) = 4.
    */
   public final long combine(long srcSize, long dstSize) {
      switch(this.kind) {
      case 14: {
         float scale = Math.max(Float.intBitsToFloat((int)(dstSize >> 32)) / Float.intBitsToFloat((int)(srcSize >> 32)),
               Float.intBitsToFloat((int)(dstSize & 4294967295L)) / Float.intBitsToFloat((int)(srcSize & 4294967295L)));
         return (long)Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 4294967295L;
      }
      case 15: {
         float scale = CoroutineBuilders.maxOf(srcSize, dstSize);
         return (long)Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 4294967295L;
      }
      default: {
         long result;
         // The default kind leaves a source unscaled when it already fits within the destination
         // on both components, and otherwise uses the same maxOf scale as kind 15.
         if (Float.intBitsToFloat((int)(srcSize >> 32)) <= Float.intBitsToFloat((int)(dstSize >> 32))
               && Float.intBitsToFloat((int)(srcSize & 4294967295L)) <= Float.intBitsToFloat((int)(dstSize & 4294967295L))) {
            // Packed scale of 1.0 on both axes.
            result = 4575657222473777152L;
         } else {
            float scale = CoroutineBuilders.maxOf(srcSize, dstSize);
            result = (long)Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 4294967295L;
         }

         return result;
      }
      }
   }

   /**
    * The static field is read without the lock and read again inside it, so threads racing through
    * this method together create only one DisplaySizeResolver.
    */
   public final DisplaySizeResolver getInstance(Context app) {
      DisplaySizeResolver instance = DisplaySizeResolver.instance;
      if (instance == null) {
         DisplaySizeResolver created;
         synchronized(this) {
            created = DisplaySizeResolver.instance;
            if (created == null) {
               // requireNonNull throws NullPointerException if the resolver gives back null for
               // the context.
               created = new DisplaySizeResolver(Objects.requireNonNull(AppContextResolver.resolve(app)));
               DisplaySizeResolver.instance = created;
            }
         }

         return created;
      }

      return instance;
   }

   @Override
   public String toString() {
      // Kinds 3, 4, 11 and 12 have fixed labels, and every other kind uses Object's default
      // string.
      switch(this.kind) {
      case 3:
         return "Arrangement#Center";
      case 4:
         return "Arrangement#SpaceBetween";
      case 11:
         return "Empty";
      case 12:
         return "CompositionErrorContext";
      default:
         return super.toString();
      }
   }

   public MiscDispatcher(byte kind) {
      this.kind = kind;
   }

   public MiscDispatcher(Context context) {
      this.kind = (byte)18;
      Preconditions2.createState(Boolean.FALSE);
   }

   public MiscDispatcher(Marker marker) {
      this.kind = (byte)29;
   }
}
