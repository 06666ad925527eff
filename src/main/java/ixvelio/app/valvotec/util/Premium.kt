package ixvelio.app.valvotec.util

import billing.PlayBilling

// Whether the user has bought the premium plan.
suspend fun isPremiumUser(): Boolean = PlayBilling.isPaid()
