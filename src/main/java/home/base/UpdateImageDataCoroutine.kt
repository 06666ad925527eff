/*
 * Replaces the view model's image data while keeping the label from the previous value.
 */
package home.base

import kotlinx.coroutines.flow.update
import ixvelio.app.valvotec.screen.removebg.dialog.RemovingImageData

class UpdateImageDataCoroutine(
    private val viewModel: HomeTemplatesViewModel,
    private val imageData: RemovingImageData,
) {
    fun run() {
        viewModel.imageDataFlow.update { old ->
            return@update imageData.copy(label = old?.label)
        }
    }
}
