// Stand-in for the Play Billing client: no store is reachable here, so the user stays unpaid unless a test sets `paid`.
package billing

object PlayBilling {
    @Volatile
    var paid = false

    // Without a store a purchase cannot go through; it answers whether the user has already paid.
    fun purchase(): Boolean = paid

    fun isPaid(): Boolean = paid
}
