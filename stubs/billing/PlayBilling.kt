// Stand-in for the Play Billing client: no store is reachable here, so the user stays unpaid unless a test sets `paid`.
package billing

object PlayBilling {
    @Volatile
    var paid = false

    fun purchase(): Boolean = paid

    fun isPaid(): Boolean = paid
}
