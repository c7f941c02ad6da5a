/*
 * Holds a nullable id and email, both null by default.
 */
package com.lannoren.appmakerstorenative.data.network.request

class CreateEmailListItemRequest(var id: Long? = null, var email: String? = null)
