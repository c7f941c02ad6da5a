/*
 * Holds a nullable id and quantity, both null by default.
 */
package com.lannoren.appmakerstorenative.data.entity

class TakeAwayAddToCartResponse(var id: Long? = null, var quantity: Int? = null)
