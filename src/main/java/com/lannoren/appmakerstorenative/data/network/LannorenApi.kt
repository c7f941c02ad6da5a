/*
 * Declares, as a Retrofit 1 interface, the backend calls the app makes: app status and content,
 * end-user accounts, and per-gadget data such as take-away carts and orders, stamps, events,
 * programs, calendar, booking and promos. Retrofit turns each annotated method or property getter
 * into a request built from the relative path, path segments, query parameters, form fields or
 * body. It parses the response into the declared type. Every member returns a plain type and takes
 * no callback, so each call blocks the calling thread and must run off the Android main thread.
 */
package com.lannoren.appmakerstorenative.data.network

import com.lannoren.appmakerstorenative.data.entity.AppCredentials
import com.lannoren.appmakerstorenative.data.entity.CalendarDataModel
import com.lannoren.appmakerstorenative.data.entity.Captcha
import com.lannoren.appmakerstorenative.data.entity.DeliveryLocation
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse
import com.lannoren.appmakerstorenative.data.entity.EventsAllAttendsResponse
import com.lannoren.appmakerstorenative.data.entity.EventsCheckGuestStatusResponse
import com.lannoren.appmakerstorenative.data.entity.EventsRefuseAttendResponse
import com.lannoren.appmakerstorenative.data.entity.PromoCarts
import com.lannoren.appmakerstorenative.data.entity.RequestAccessModel
import com.lannoren.appmakerstorenative.data.entity.SearchItem
import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartEntity
import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartResponse
import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrder
import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrdersResponse
import com.lannoren.appmakerstorenative.data.entity.TakeAwayUpdateCartEntity
import com.lannoren.appmakerstorenative.data.entity.login.LoginModel
import com.lannoren.appmakerstorenative.data.entity.login.SignUpModel
import com.lannoren.appmakerstorenative.data.entity.login.SocialModel
import com.lannoren.appmakerstorenative.data.entity.program.FormResult
import com.lannoren.appmakerstorenative.data.entity.program.Participation
import com.lannoren.appmakerstorenative.data.entity.program.Program
import com.lannoren.appmakerstorenative.data.entity.rpc.JsonRpcRequest
import com.lannoren.appmakerstorenative.data.entity.rpc.JsonRpcResponse
import com.lannoren.appmakerstorenative.data.gadget_item.RealmAparatItem
import com.lannoren.appmakerstorenative.data.gadget_item.RealmEventsItem
import com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem
import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem
import com.lannoren.appmakerstorenative.data.network.request.CreateEmailListItemRequest
import com.lannoren.appmakerstorenative.data.realm.AppPublishData
import com.lannoren.appmakerstorenative.data.realm.Country
import com.lannoren.appmakerstorenative.data.realm.InfoRating
import com.lannoren.appmakerstorenative.data.realm.RealmAppContent
import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus
import com.lannoren.appmakerstorenative.data.realm.RealmGadget
import com.lannoren.appmakerstorenative.data.realm.RealmPromoContent
import com.lannoren.appmakerstorenative.data.realm.TakeAwayTabsGadgetItems
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser
import com.lannoren.appmakerstorenative.gadgets.booking.BookingDayJson
import com.lannoren.appmakerstorenative.gadgets.forecast.model.ForecastItem
import com.lannoren.appmakerstorenative.gadgets.stamp.StampResponse
import com.lannoren.appmakerstorenative.gadgets.take_away.TakeAwayGadgetItemWrapper
import com.lannoren.appmakerstorenative.gadgets.take_away.payment.TakeAwayPaymentFragment
import com.lannoren.appmakerstorenative.gadgets.twitter.realm.TwitterResponse
import com.google.gson.JsonObject
import retrofit.http.Body
import retrofit.http.DELETE
import retrofit.http.Field
import retrofit.http.FieldMap
import retrofit.http.FormUrlEncoded
import retrofit.http.GET
import retrofit.http.Headers
import retrofit.http.POST
import retrofit.http.PUT
import retrofit.http.Path
import retrofit.http.Query
import retrofit.http.QueryMap
import retrofit.mime.MultipartTypedOutput

/**
 * Annotation values must be compile-time constants, and each path spells out the version and app
 * segment literally instead of using API_VERSION or APP_UID. Changing either means editing every
 * path here as well as the companion constants. Gadget-scoped calls take an added-widget-id path
 * segment that picks which gadget instance on the app the request targets.
 */
interface LannorenApi {

    /**
     * Retrofit 1 leaves a query parameter off the URL when its value is null, so a null
     * sessionToken sends the request with no api_session_token at all. The explicit Accept header
     * asks the server for JSON.
     */
    @GET("/api_captcha/new.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getCaptcha(@Query("api_session_token") sessionToken: String?): Captcha

    /**
     * Get app status
     *
     */
    @get:GET("/native/api/v17/apps/YOUR_APP_UID/status.json")
    val appStatusRequest: RealmAppStatus

    /**
     * Get credentials
     *
     */
    @get:GET("/native/api/v17/apps/YOUR_APP_UID/credentials.json")
    val appCredentials: AppCredentials

    /**
     * Get country items
     * Allows to retrieve list of countries
     *
     */
    @get:GET("/native/api/v17/countries.json")
    val countryItems: Country.CountryList

    /**
     * Get Android publish data
     *
     */
    @get:GET("/native/api/v17/apps/YOUR_APP_UID/publish_datas/android.json")
    val appPublishData: AppPublishData

    /**
     * Unlike the other calls, this path is outside the versioned native prefix. The entire request
     * travels as a JsonRpcRequest body, and the reply is parsed as a JsonRpcResponse rather than a
     * domain entity.
     */
    @POST("/pm_api/gcm_registration")
    fun registerForPushes(@Body body: JsonRpcRequest): JsonRpcResponse


    /**
     * Get app content
     * Allows to retrieve content of application
     *
     * @param sessionId   An identifier that allows to track a session
     * @param addedWidgetsIds IDs of the Gadgets to get the content for
     */
    @GET("/native/api/v17/apps/YOUR_APP_UID.json")
    fun getAppContent(@Query("session_id") sessionId: String?,
                      @Query("added_widget_ids") addedWidgetsIds: String?): RealmAppContent

    /**
     * Kotlin compiles this property, like the annotated properties above, to a getter that
     * Retrofit treats as a request method. Every read therefore performs a fresh blocking GET, and
     * nothing is cached. The reply stays a raw JsonObject for the caller to inspect.
     */
    @get:GET("/native/api/v17/apps/YOUR_APP_UID/end_users/me/check.json")
    val isUserExists: JsonObject

    /**
     * The end_users/me calls carry no user identifier in their path, query or body, so the
     * signatures alone do not say which user they act on.
     */
    @GET("/native/api/v17/apps/YOUR_APP_UID/end_users/me.json")
    fun getLoginUserItem(): RealmUser

    /**
     * Sign-up, sign-in and profile update all answer with a RealmUser, so one parsing path serves
     * a new account, a login and an edited profile.
     */
    @POST("/native/api/v17/apps/YOUR_APP_UID/end_users/signup.json")
    fun endUserSignUp(@Body signUpModel: SignUpModel): RealmUser

    @POST("/native/api/v17/apps/YOUR_APP_UID/end_users/signin.json")
    fun endUserLogin(@Body loginModel: LoginModel): RealmUser

    /**
     * Reuses SignUpModel as the body, so profile edits and registration share one request shape.
     */
    @PUT("/native/api/v17/apps/YOUR_APP_UID/end_users/me/update.json")
    fun endUserUpdate(@Body signUpModel: SignUpModel): RealmUser

    /**
     * The password and SMS-confirmation calls take a free-form JsonObject whose keys the caller
     * builds. They return Void, so success is known only by the call returning without an error.
     */
    @PUT("/native/api/v17/apps/YOUR_APP_UID/end_users/me/change_password.json")
    fun changePassword(@Body body: JsonObject): Void

    /**
     * forgot_password and reset_password (below) are separate endpoints, even though both take the
     * same loose JsonObject body.
     */
    @POST("/native/api/v17/apps/YOUR_APP_UID/end_users/forgot_password.json")
    fun restorePassword(@Body body: JsonObject): Void

    /**
     * confirm/sms submits a code, while the plain confirm path below is the one used to ask for a
     * new code.
     */
    @POST("/native/api/v17/apps/YOUR_APP_UID/end_users/me/confirm/sms.json")
    fun confirmUserSms(@Body body: JsonObject): Void

    @POST("/native/api/v17/apps/YOUR_APP_UID/end_users/me/confirm.json")
    fun requestNewSmsCode(@Body body: JsonObject): Void

    @POST("/native/api/v17/apps/YOUR_APP_UID/end_users/reset_password.json")
    fun resetPassword(@Body body: JsonObject): Void

    /**
     * The provider string is substituted into the path, so provider "x" targets
     * .../authentications/link/x.json. The SocialModel is both the body sent and the type parsed
     * back.
     */
    @PUT("/native/api/v17/apps/YOUR_APP_UID/end_users/authentications/link/{provider}.json")
    fun linkEndUserAuthentication(@Path("provider") provider: String,
                                  @Body socialModel: SocialModel): SocialModel

    /**
     * A Retrofit 1 DELETE cannot carry a body, so unlinking is identified only by the provider
     * path segment.
     */
    @DELETE("/native/api/v17/apps/YOUR_APP_UID/end_users/authentications/unlink/{provider}.json")
    fun unlinkEndUserAuthentication(@Path("provider") provider: String): SocialModel

    /**
     * Not scoped to the app. Coordinates travel as strings, and any null argument is dropped from
     * the query rather than sent empty.
     */
    @GET("/native/api/v17/forecast/ten_days.json")
    fun getForecastItem(@Query("latitude") latitude: String?,
                        @Query("longitude") longitude: String?,
                        @Query("locale") locale: String?): ForecastItem

    /**
     * The request goes through the backend's /proxy/twitter path. The target API path and the
     * screen name are encoded as nested bracket-style query keys, which Retrofit URL-encodes.
     */
    @GET("/proxy/twitter")
    fun getTwitterItemResponseList(@Query("twitter_api[path]") twitterPath: String?,
                                   @Query("twitter_api[params][screen_name]") userName: String?): TwitterResponse.TwitterResponseList

    /**
     * Every entry in queryMap becomes its own query parameter. For example, a map of "page" to "2"
     * turns into ?page=2 on the gadget URL.
     */
    @GET("/native/api/v17/apps/YOUR_APP_UID/gadgets/{gadget-id}.json")
    fun getGadget(
            @Path("gadget-id") gadgetId: Long,
            @QueryMap queryMap: Map<String, String>?): RealmGadget

    /**
     * The search text is sent under the bracketed key q[text]. The response is the list wrapper,
     * not single items.
     */
    @GET("/native/api/v17/apps/YOUR_APP_UID/datas_search.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getSearchItems(@Query("q[text]") query: String?): SearchItem.SearchItemsList

    /**
     * Uses the same URL template as getTakeAwayGadgetItem. Only the declared return type differs,
     * so the caller picks the method that matches the gadget's data shape.
     */
    @GET("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/datas/{item-id}.json")
    fun getInformationGadgetItem(
            @Path("added-widget-id") addedWidgettId: Long,
            @Path("item-id") itemId: Long): RealmInformationItem

    /**
     * Creation posts to information.json, while updates below post to a per-item update.json.
     */
    @POST("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/information.json")
    fun createInformationItem(
            @Path("added-widget-id") widgetId: Long,
            @Body informationPost: JsonObject): RealmInformationItem


    /**
     * Shares its endpoint with updateInformationItemImage. This one sends a JSON body; the other
     * sends multipart so files can be included.
     */
    @POST("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/information/{item-id}/update.json")
    fun updateInformationItem(
            @Path("added-widget-id") addedWidgettId: Long,
            @Path("item-id") itemId: Long,
            @Body update: JsonObject): RealmInformationItem

    /**
     * Ratings are created under a specific item, and the server's rating record comes back as
     * InfoRating.
     */
    @POST("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/information/{item-id}/ratings/create.json")
    fun createRating(
            @Path("added-widget-id") addedWidgettId: Long,
            @Path("item-id") itemId: Long,
            @Body rate: JsonObject
    ): InfoRating

    /**
     * A MultipartTypedOutput body makes Retrofit send multipart form data instead of JSON, on the
     * same path as updateInformationItem.
     */
    @POST("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/information/{item-id}/update.json")
    fun updateInformationItemImage(
            @Path("added-widget-id") addedWidgettId: Long,
            @Path("item-id") itemId: Long,
            @Body update: MultipartTypedOutput
    ): RealmInformationItem

    /**
     * The channel is addressed by a numeric id in the path, and the videos come back inside a
     * wrapper type rather than as a bare list.
     */
    @GET("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/aparat/channel/{id}.json")
    fun getAparatVideos(
            @Path("added-widget-id") addedWidgettId: Long,
            @Path("id") channelId: Long
    ): RealmAparatItem.RealmAparatItemsWrapper

    /**
     * Same path as getInformationGadgetItem, parsed into the take-away item type instead.
     */
    @GET("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/datas/{item-id}.json")
    fun getTakeAwayGadgetItem(
            @Path("added-widget-id") addedWidgettId: Long,
            @Path("item-id") itemId: Long): RealmTakeAwayItem

    /**
     * sequence fills the last path segment verbatim. For example, widget 7, item 42 and "next"
     * request .../gadgets/7/take_away/datas/42/next.json.
     */
    @GET("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/datas/{item-id}/{next-or-prev}.json")
    fun getTakeAwayNextItem(
            @Path("added-widget-id") addedWidgettId: Long,
            @Path("item-id") itemId: Long,
            @Path("next-or-prev") sequence: String): RealmTakeAwayItem

    /**
     * Fetches the tab layout of one take-away gadget. It takes no paging or filter arguments.
     */
    @GET("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/tabs.json")
    fun getTakeAwayTabsItems(
            @Path("added-widget-id") addedWidgettId: Long): TakeAwayTabsGadgetItems

    /**
     * Each nullable argument is omitted when null. With categoryId 3, page 1 and everything else
     * null, the URL ends ...datas.json?category_id=3&page=1.
     */
    @GET("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/datas.json")
    fun getTakeAwayGadgetItems(
            @Path("added-widget-id") addedWidgettId: Long,
            @Query("category_id") categoryId: Long?,
            @Query("page") page: Int?,
            @Query("per_page") perPage: Int?,
            @Query("search[text]") query: String?,
            @Query("scope") scope: String?,
            @Query("load") load: String?): TakeAwayGadgetItemWrapper

    /**
     * This overload drops the widget id and hits the app-wide ta_datas_search path. Kotlin tells
     * the two apart by their parameter lists, and both return the same wrapper.
     */
    @GET("/native/api/v17/apps/YOUR_APP_UID/ta_datas_search.json")
    fun getTakeAwayGadgetItems(
            @Query("page") page: Int?,
            @Query("per_page") perPage: Int?,
            @Query("search[text]") query: String?): TakeAwayGadgetItemWrapper

    /**
     * A category is returned in the same RealmTakeAwayItem type used for single items.
     */
    @GET("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/categories/{category-id}.json")
    fun getTakeAwaCategoryById(
            @Path("added-widget-id") widgettId: Long,
            @Path("category-id") categoryId: Long): RealmTakeAwayItem

    /**
     * Paging works as in getTakeAwayNextItem, with sequence as a path segment. sequenceLength
     * becomes per_page and is omitted when null.
     */
    @GET("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/categories/{category-id}/{next-or-prev}.json")
    fun getTakeAwayNextCategoryItems(
            @Path("added-widget-id") widgettId: Long,
            @Path("category-id") categoryId: Long,
            @Path("next-or-prev") sequence: String,
            @Query("per_page") sequenceLength: Int?): RealmTakeAwayItem

    /**
     * Cart calls pass the session token either as the api_session_token query parameter or, for
     * the form-encoded purchase calls, as a form field with the same name.
     */
    @GET("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/cart.json")
    fun takeAwayShowCartItems(
            @Path("added-widget-id") widgettId: Long,
            @Query("api_session_token") sessionToken: String?): TakeAwayOrder

    /**
     * Both the item type and its id are path segments. The reply is parsed as ErrorResponse, so
     * failures reported in the body have to be read from that object.
     */
    @DELETE("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/cart/{item-type}/{item-id}.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun takeAwayRemoveItemFromCart(
            @Path("added-widget-id") widgettId: Long,
            @Path("item-type") itemType: String,
            @Path("item-id") itemId: Long,
            @Query("api_session_token") sessionToken: String?): ErrorResponse

    /**
     * Unlike the other cart calls, this PUT takes no separate session-token argument. All data
     * goes in the TakeAwayUpdateCartEntity body, and nothing is parsed back.
     */
    @PUT("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/cart.json")
    fun takeAwayUpdateCartItems(
            @Path("added-widget-id") widgettId: Long,
            @Body entity: TakeAwayUpdateCartEntity): Void

    /**
     * The period string becomes a path segment under end_users/orders/period, so history is not
     * scoped to one gadget.
     */
    @GET("/native/api/v17/apps/YOUR_APP_UID/end_users/orders/period/{period}.json")
    fun getOrderHistory(
            @Path("period") period: String?): TakeAwayOrdersResponse

    /**
     * Reordering an earlier order returns the resulting TakeAwayOrder, so the caller can show the
     * new cart contents directly.
     */
    @POST("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/orders/{order-id}/reorder.json")
    fun takeAwayReorder(
            @Path("added-widget-id") widgettId: Long,
            @Path("order-id") orderId: Long,
            @Body jsonObject: JsonObject): TakeAwayOrder

    /**
     * The general add posts the whole entity to cart/items.json. The fast variant below puts the
     * product id in the path and sends the same entity type.
     */
    @POST("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/cart/items.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun takeAwayAddToCart(
            @Path("added-widget-id") widgettId: Long,
            @Body addToCart: TakeAwayAddToCartEntity): TakeAwayAddToCartResponse

    @POST("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/cart/products/{product-id}/add.json")
    fun takeAwayAddToCartFast(
            @Path("added-widget-id") widgettId: Long,
            @Path("product-id") productId: Long,
            @Body addToCart: TakeAwayAddToCartEntity): TakeAwayAddToCartResponse

    /**
     * Because a Retrofit 1 DELETE has no body, the fast removal passes the session token as a
     * query parameter instead of an entity.
     */
    @DELETE("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/cart/products/{product-id}/remove.json")
    fun takeAwayRemoveFromCartFast(
            @Path("added-widget-id") widgettId: Long,
            @Path("product-id") productId: Long,
            @Query("api_session_token") sessionToken: String?): TakeAwayAddToCartResponse

    @FormUrlEncoded
    @POST("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/cart/purchase/points.json")
    @Headers("Accept: application/json")
    fun takeAwayPointsPurchase(
            @Path("added-widget-id") widgettId: Long,
            @Field("api_session_token") sessionToken: String?): ErrorResponse

    /**
     * Both the payment token and the session token are form fields. If one is null it is simply
     * absent from the body.
     */
    @FormUrlEncoded
    @POST("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/cart/purchase/stripe.json")
    @Headers("Accept: application/json")
    fun takeAwayStripePurchase(
            @Path("added-widget-id") widgettId: Long,
            @Field("stripe_token") stripeToken: String?,
            @Field("api_session_token") sessionToken: String?): ErrorResponse

    /**
     * Confirms an order using the identifier field together with the session token, and answers
     * with ErrorResponse like the other purchase calls.
     */
    @FormUrlEncoded
    @POST("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/cart/confirm.json")
    @Headers("Accept: application/json")
    fun takeAwayConfirmPaypalOrder(
            @Path("added-widget-id") widgettId: Long,
            @Field("identifier") paypalIdentifier: String?,
            @Field("api_session_token") sessionToken: String?): ErrorResponse

    /**
     * Each map entry becomes one form field, so the caller assembles the complete form for
     * processing the order.
     */
    @FormUrlEncoded
    @POST("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/cart/process.json")
    @Headers("Accept: application/json")
    fun takeAwayProcessOrder(
            @Path("added-widget-id") widgettId: Long,
            @FieldMap fields: Map<String, String>): ErrorResponse

    /**
     * Requesting an invoice sends only the session token as a form field.
     */
    @FormUrlEncoded
    @POST("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/cart/request_invoice.json")
    @Headers("Accept: application/json")
    fun takeAwayRequestInvoice(
            @Path("added-widget-id") widgettId: Long,
            @Field("api_session_token") sessionToken: String?): ErrorResponse

    /**
     * The token reply is parsed into a type nested in TakeAwayPaymentFragment, so this interface
     * depends on that UI class. It is the only member here declared with a nullable return type.
     */
    @GET("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/take_away/cart/midtrans/token.json")
    fun takeAwayGetMidtransToken(
            @Path("added-widget-id") widgettId: Long,
            @Query("api_session_token") sessionToken: String?): TakeAwayPaymentFragment.MidtransResponse?

    @GET("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/stamp/items.json")
    fun getStampItems(
            @Path("added-widget-id") widgetId: Long,
            @Query("session_id") sessionToken: String?): StampResponse

    /**
     * The stamp id and session go in the query string while the JsonObject travels as the body.
     * The session value is sent under session_id, not api_session_token.
     */
    @POST("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/stamp/create.json")
    fun createStamp(
            @Path("added-widget-id") widgetId: Long,
            @Query("stamp_data_id") itemId: Long,
            @Query("session_id") sessionToken: String?,
            @Body body: JsonObject): StampResponse.StampCreate

    /**
     * Same shape as createStamp, but itemId is nullable. A null drops stamp_data_id from the
     * query.
     */
    @POST("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/stamp/clear.json")
    fun clearStamp(
            @Path("added-widget-id") widgetId: Long,
            @Query("stamp_data_id") itemId: Long?,
            @Query("session_id") sessionToken: String?,
            @Body body: JsonObject): StampResponse.StampCreate

    /**
     * Creation posts to guestlist.json. The two updates below PUT to guestlist/{item-id}.json, one
     * with JSON and one with multipart.
     */
    @POST("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/guestlist.json")
    fun createEventsItem(
            @Path("added-widget-id") widgetId: Long,
            @Body body: JsonObject): RealmEventsItem

    @PUT("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/guestlist/{item-id}.json")
    fun updateEventsItem(@Path("added-widget-id") addedWidgettId: Long,
                         @Path("item-id") itemId: Long,
                         @Body body: JsonObject): RealmEventsItem

    @PUT("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/guestlist/{item-id}.json")
    fun updateEventsItemImage(@Path("added-widget-id") addedWidgettId: Long,
                              @Path("item-id") itemId: Long,
                              @Body body: MultipartTypedOutput): RealmEventsItem

    /**
     * uuid is an optional query parameter, left out when null.
     */
    @GET("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/events/{eventId}/attends.json")
    fun eventsAllAttends(@Path("added-widget-id") addedWidgettId: Long,
                         @Path("eventId") eventId: Long,
                         @Query("uuid") uuid: String?): EventsAllAttendsResponse

    /**
     * Status is looked up by a request id passed in the query, not the path. A list wrapper is
     * returned.
     */
    @GET("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/events/check_status.json")
    fun eventsCheckGuestStatus(@Path("added-widget-id") addedWidgettId: Long,
                               @Query("id") requestId: Long,
                               @Query("uuid") uuid: String?): EventsCheckGuestStatusResponse.EventsCheckGuestStatusResponseList

    /**
     * The attendee data is a form-encoded field map, and nothing is parsed from the reply.
     */
    @POST("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/events/create")
    @FormUrlEncoded
    fun eventsCreateAttendee(@Path("added-widget-id") addedWidgettId: Long,
                             @FieldMap fields: Map<String, String>?): Void

    /**
     * Both form fields are nullable. A null id or uuid is omitted from the body.
     */
    @POST("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/events/refuse.json")
    @FormUrlEncoded
    fun eventsRefusedAttend(@Path("added-widget-id") addedWidgettId: Long,
                            @Field("id") attendId: Long?,
                            @Field("uuid") uuid: String?): EventsRefuseAttendResponse

    /**
     * The delivery locations sit under end_users, not a gadget. List, create, update and delete
     * share the locations path, and update and delete address one location by its id segment.
     */
    @GET("/native/api/v17/apps/YOUR_APP_UID/end_users/locations.json")
    fun getDeliveryLocations(): DeliveryLocation.DeliveryLocationList

    @POST("/native/api/v17/apps/YOUR_APP_UID/end_users/locations.json")
    fun createDeliveryLocation(@Body deliveryLocation: JsonObject): DeliveryLocation

    @PUT("/native/api/v17/apps/YOUR_APP_UID/end_users/locations/{id}.json")
    fun updateDeliveryLocation(@Path("id") locationId: Long,
                               @Body deliveryLocation: JsonObject): DeliveryLocation

    /**
     * The delete returns a DeliveryLocation parsed from the reply body.
     */
    @DELETE("/native/api/v17/apps/YOUR_APP_UID/end_users/locations/{id}.json")
    fun removeDeliveryLocation(@Path("id") locationId: Long): DeliveryLocation

    /**
     * The field map keys are sent as the form's field names. The result is discarded.
     */
    @POST("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/form_editor/create_result.json")
    @FormUrlEncoded
    fun formEditorSendRequest(@Path("added-widget-id") addedWidgettId: Long,
                              @FieldMap fields: Map<String, String>?): Void

    /**
     * The email is sent under the bracketed field name email_data[email].
     */
    @POST("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/email/datas.json")
    @FormUrlEncoded
    fun createEmailListItem(@Path("added-widget-id") addedWidgettId: Long,
                            @Field("email_data[email]") email: String?): CreateEmailListItemRequest

    /**
     * The program calls return either a ProgramsList wrapper or a single Program, depending on
     * whether a list or one entry is requested.
     */
    @GET("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/program/datas.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getPrograms(@Path("added-widget-id") addedWidgettId: Long): Program.ProgramsList

    @GET("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/program/participations.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getProgramParticipations(@Path("added-widget-id") addedWidgettId: Long): Participation.ParticipationsList

    /**
     * code is an optional query parameter, omitted when null. getProgramByCode below looks a
     * program up by code alone.
     */
    @GET("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/program/datas/{program_data_id}.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getProgramDetails(@Path("added-widget-id") addedWidgettId: Long,
                          @Path("program_data_id") programId: Long,
                          @Query("code") code: String?): Program

    @GET("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/program/datas/by_code.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getProgramByCode(@Path("added-widget-id") addedWidgettId: Long,
                         @Query("code") code: String?): Program

    @GET("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/program/datas/my_list.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getUserPrograms(@Path("added-widget-id") addedWidgettId: Long): Program.ProgramsList

    /**
     * Advancing a program step returns the updated Participation rather than the Program.
     */
    @PUT("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/program/datas/{program_data_id}/next_step.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun moveProgramToNextStep(@Path("added-widget-id") addedWidgettId: Long,
                              @Path("program_data_id") programId: Long,
                              @Body body: JsonObject): Participation

    @GET("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/program/participations/{participation_id}.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getProgramParticipation(@Path("added-widget-id") addedWidgettId: Long,
                                @Path("participation_id") participationId: Long?): Participation

    /**
     * save_form (PUT, returns FormResult) and send_form (POST, returns Void) share the
     * participation and step path segments. They differ only in method and final segment.
     */
    @PUT("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/program/participations/{participation_id}/steps/{step_id}/save_form.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun saveProgramStep(@Path("added-widget-id") addedWidgettId: Long,
                        @Path("participation_id") participationId: Long,
                        @Path("step_id") stepId: Long,
                        @Body body: JsonObject): FormResult

    @POST("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/program/participations/{participation_id}/steps/{step_id}/send_form.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun sendProgramFormResultsToUser(@Path("added-widget-id") addedWidgettId: Long,
                                     @Path("participation_id") participationId: Long,
                                     @Path("step_id") stepId: Long,
                                     @Body body: JsonObject): Void

    @GET("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/calendar/datas/{calendar-data-id}.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun calendarGetData(@Path("added-widget-id") addedWidgettId: Long,
                        @Path("calendar-data-id") calendarDataId: Long): CalendarDataModel.CalendarData

    /**
     * The date range travels as search[start_at] and search[end_at]. A null bound is left out of
     * the query.
     */
    @GET("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/calendar/datas.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun calendarListData(@Path("added-widget-id") addedWidgettId: Long,
                         @Query("search[start_at]") startAt: String?,
                         @Query("search[end_at]") endAt: String?): CalendarDataModel.CalendarDataList

    @POST("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/calendar/datas.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun calendarCreateData(@Path("added-widget-id") addedWidgettId: Long,
                           @Body calendarDataModel: CalendarDataModel): CalendarDataModel.CalendarData

    /**
     * Retrofit binds parameters by annotation, not position, so the body coming before the path id
     * is harmless. Here the calendar id is a String, while calendarGetData takes a Long.
     */
    @PUT("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/calendar/datas/{calendar-data-id}.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun calendarEditData(@Path("added-widget-id") addedWidgettId: Long,
                         @Body calendarDataModel: CalendarDataModel,
                         @Path("calendar-data-id") calendarDataId: String): CalendarDataModel.CalendarData

    /**
     * Deletion sends no body, and nothing is parsed back.
     */
    @DELETE("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/calendar/datas/{calendar-data-id}.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun calendarRemoveData(@Path("added-widget-id") addedWidgettId: Long,
                           @Path("calendar-data-id") dataId: String?): Void

    @GET("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/promo/carts.json")
    fun promoShowCartItems(@Path("added-widget-id") addedWidgettId: Long,
                           @Query("api_session_token") sessionToken: String?): PromoCarts

    /**
     * The date is split into year, month and day query parameters. Any that are null are left out
     * of the URL.
     */
    @GET("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/booking/day.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getBooking(@Path("added-widget-id") gadgetId: Long,
                   @Query("year") year: Int?,
                   @Query("month") month: Int?,
                   @Query("day") day: Int?): BookingDayJson

    /**
     * The booking details travel in a free-form JsonObject, and the reply is discarded.
     */
    @POST("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/booking/create.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun createBooking(@Path("added-widget-id") gadgetId: Long,
                      @Body body: JsonObject): Void

    @GET("/native/api/v17/apps/YOUR_APP_UID/gadgets/{added-widget-id}/promo/datas.json")
    fun getPromoContent(@Path("added-widget-id") addedWidgettId: Long): RealmPromoContent

    /**
     * Access requests post a RequestAccessModel and read the outcome through ErrorResponse.
     */
    @POST("/native/api/v17/apps/YOUR_APP_UID/end_users/request_access.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun requestAccess(@Body requestAccessModel: RequestAccessModel): ErrorResponse

    companion object {
        /**
         * This is a plain val, not const, so unlike BASE_URL it cannot be used in annotations or
         * in const expressions such as BASE_APPM_DOMAIN.
         */
        val BASE_HTTPS_URL = "https://secure.example"
        const val BASE_URL = "http://apps.example"
        /**
         * Matches the app segment written literally into every path above. The paths do not read
         * this constant.
         */
        const val APP_UID = "YOUR_APP_UID"
        /**
         * Matches the v17 segment that the paths spell out literally.
         */
        const val API_VERSION = 17
        /**
         * Folded at compile time from BASE_URL, the "/appm/" segment and APP_UID. That is possible
         * only because all three parts are const.
         */
        const val BASE_APPM_DOMAIN = BASE_URL + "/appm/" + APP_UID
    }
}
