/*
 * Holds latitude and longitude as nullable strings, not as numbers.
 */
package com.lannoren.appmakerstorenative.gadgets.forecast.model

class ForecastItem(var latitude: String? = null, var longitude: String? = null)
