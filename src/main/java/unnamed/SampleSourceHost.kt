package unnamed

/** androidx.compose.foundation.text.contextmenu TextContextMenuProvider: shows the menu for a data source. */
interface SampleSourceHost {
    suspend fun showContextMenu(source: SampleSource)
}
