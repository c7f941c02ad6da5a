/*
 * Holds one nullable email, null by default, in a mutable property.
 */
package com.lannoren.appmakerstorenative.data.entity

class RequestAccessModel(var email: String? = null)
