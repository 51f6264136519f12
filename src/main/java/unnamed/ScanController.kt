package unnamed

/**
 * The scan screen's hold on its model (GroupSelectionState): the camera's analyzer (ScanAnalyzer)
 * asks isScanning before each frame and hands the text of a decoded QR code to onScanned, which
 * is the model's input (a wtgrp: link, a wtalk: identity or a bare key). Frames stop being decoded
 * once the model holds a result (a scan state or a group link); a text it rejects leaves scanning on.
 */
class ScanController(@JvmField val model: GroupSelectionState) {
    fun isScanning(): Boolean = model.stateFlow.value is EmptyScanState && model.groupName.value == null

    fun onScanned(text: String) {
        model.onInput(text)
    }
}
