/*
 * Wraps apiService.loadFile in a suspend lambda so safeApiCall can run it and classify the
 * outcome.
 */
package app.removebg

import app.network.ImageFileSource
import ixvelio.app.valvotec.network.model.RmbgResponse

internal fun BackgroundRemovalRepository.loadFileCoroutine(imageFileSource: ImageFileSource): suspend () -> RmbgResponse? = {
    apiService.loadFile(imageFileSource)
}
