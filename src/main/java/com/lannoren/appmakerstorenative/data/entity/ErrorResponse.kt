/*
 * Holds one nullable error message string, null when none is set.
 */
package com.lannoren.appmakerstorenative.data.entity

class ErrorResponse(var error: String? = null)
