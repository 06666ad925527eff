package p8

// The onboarding walkthrough's position: j() is the step now shown.
class p_2(@JvmField var step: Int = 0) {
    fun j(): Int = step
}
