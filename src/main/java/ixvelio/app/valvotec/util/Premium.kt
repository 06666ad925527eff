/*
 * Answers whether the user has paid by asking PlayBilling.isPaid.
 */
package ixvelio.app.valvotec.util

import billing.PlayBilling

suspend fun isPremiumUser(): Boolean = PlayBilling.isPaid()
