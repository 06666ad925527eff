// Kronos name: ma.e_2 is com.lyft.kronos.internal.AndroidSystemClock, the device clock.
package ma

import com.lyft.kronos.AndroidClockFactory
import com.lyft.kronos.Clock

class e_2 : Clock by AndroidClockFactory.createDeviceClock()
