/*
 * Holds product id, quantity and session token, serialized by Gson as product_id, quantity and
 * api_session_token.
 */
package com.lannoren.appmakerstorenative.data.entity

import com.google.gson.annotations.SerializedName

class TakeAwayUpdateCartEntity(
        @SerializedName("product_id") var productId: Long? = null,
        var quantity: Int? = null,
        @SerializedName("api_session_token") var apiSessionToken: String? = null)
