/*
 * Holds a year, month and day as nullable integers.
 */
package com.lannoren.appmakerstorenative.gadgets.booking

class BookingDayJson(var year: Int? = null, var month: Int? = null, var day: Int? = null)
