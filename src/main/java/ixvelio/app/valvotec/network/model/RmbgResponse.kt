package ixvelio.app.valvotec.network.model

// box: bounds of the kept object as [left, top, right, bottom]; outputImage: the cut-out as base64 PNG; obj: its label.
data class RmbgResponse(
    val box: List<Int>?,
    val outputImage: String?,
    val obj: String?,
)
