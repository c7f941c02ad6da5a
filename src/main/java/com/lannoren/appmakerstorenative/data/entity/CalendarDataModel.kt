/*
 * Holds an id and start/end strings, serialized by Gson as start_at and end_at, plus subclass and
 * list types.
 */
package com.lannoren.appmakerstorenative.data.entity

import com.google.gson.annotations.SerializedName

open class CalendarDataModel(
        var id: Long? = null,
        @SerializedName("start_at") var startAt: String? = null,
        @SerializedName("end_at") var endAt: String? = null) {
    class CalendarData : CalendarDataModel()
    class CalendarDataList : ArrayList<CalendarData>()
}
