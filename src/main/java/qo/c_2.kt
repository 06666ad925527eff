package qo

import logging.ErrorLogger

// The error log (a Timber-like shape): hands on to the app's error logger.
class c_2 {
    companion object a {
        fun g(throwable: Throwable) = ErrorLogger.shared.log(throwable)
    }
}
