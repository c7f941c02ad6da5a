package com.lannoren.appmakerstorenative.gadgets.take_away.payment

/** Only the holder of the Midtrans reply; the payment screen itself is not part of this project. */
class TakeAwayPaymentFragment {
    class MidtransResponse(var token: String? = null)
}
