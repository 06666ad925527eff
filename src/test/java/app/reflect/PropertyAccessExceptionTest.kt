package app.reflect

import org.junit.Assert.*
import org.junit.Test

// The message by kind; the message constructors' null check.
class PropertyAccessExceptionTest {
    @Test
    fun messages() {
        val e = IllegalAccessException("x")
        assertTrue(PropertyAccessException(e, 1).message!!.startsWith("Cannot obtain"))
        assertEquals(e.toString(), PropertyAccessException(e, 0).message)
        assertThrows(NullPointerException::class.java) { PropertyAccessException(null as String?, 0) }
        assertThrows(NullPointerException::class.java) { PropertyAccessException(null as String?, e) }
    }
}
