package app.event

// One-off events of the background removal, shown by its screen.
interface RemovalEvent

class ProcessingError : RemovalEvent

object NoObjectFound : RemovalEvent
