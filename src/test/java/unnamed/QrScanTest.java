package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.StandInCamera;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import kotlin.Unit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Scanning an invite (issue 8): camera frames of a QR code go through the decoder copy to its text. */
@RunWith(RobolectricTestRunner.class)
// A plain application: these parts run without the container WalkieApp builds.
@Config(application = Application.class)
public class QrScanTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aQrCodeSeenByTheCameraIsReadAsItsInvite() throws Exception {
        String invite = "wtgrp:group-invite-payload";
        BitMatrix matrix = new QRCodeWriter().encode(invite, BarcodeFormat.QR_CODE, 400, 300);
        BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 400; x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File png = folder.newFile("invite.png");
        ImageIO.write(image, "png", png);
        StandInCamera.show(png);

        CompletableFuture<String> scanned = new CompletableFuture<>();
        ImageAnalysis analysis = new ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build();
        analysis.setAnalyzer(Runnable::run, new ScanAnalyzer(() -> true, text -> {
            scanned.complete(text);
            return Unit.INSTANCE;
        }));
        StandInCamera camera = StandInCamera.open(analysis);
        try {
            assertEquals(invite, scanned.get(10, TimeUnit.SECONDS));
        } finally {
            camera.close();
        }
    }
}
