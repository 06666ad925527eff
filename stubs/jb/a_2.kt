// Stand-in for the analytics SDK entry point (Firebase Analytics): records each logged event in memory.
package jb

import android.os.Bundle

class a_2 private constructor() {
    @JvmField
    val a = Recorder()

    class Recorder {
        val events = mutableListOf<Pair<String, Bundle>>()

        fun zzy(name: String, params: Bundle) {
            events.add(name to params)
        }
    }

    companion object {
        private val instance = a_2()

        @JvmStatic
        fun a(): a_2 = instance
    }
}
