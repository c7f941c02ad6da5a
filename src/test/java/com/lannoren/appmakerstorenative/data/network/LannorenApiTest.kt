/*
 * Checks the HTTP request each LannorenApi call sends, and how its reply is read, against
 * StubServer, an in-memory JSON store on a free local port. A test seeds replies with seed, makes
 * calls, then compares the stub's request log with expected strings of method, raw path, optional
 * query and a body shown only when it has fields. In the stub, each POST echoes its fields with a
 * new id counting up from 1 per server, PUT merges into the stored object, DELETE removes it, and
 * GET returns what is stored or a 404. The four payment routes always get a 402 "unpaid" reply.
 * JUnit makes a new instance, and so a new stub, for each test, and stop shuts it afterwards.
 */
package com.lannoren.appmakerstorenative.data.network

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.lannoren.appmakerstorenative.data.entity.CalendarDataModel
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse
import com.lannoren.appmakerstorenative.data.entity.RequestAccessModel
import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartEntity
import com.lannoren.appmakerstorenative.data.entity.TakeAwayUpdateCartEntity
import com.lannoren.appmakerstorenative.data.entity.login.LoginModel
import com.lannoren.appmakerstorenative.data.entity.login.SignUpModel
import com.lannoren.appmakerstorenative.data.entity.login.SocialModel
import com.lannoren.appmakerstorenative.data.entity.rpc.JsonRpcRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit.RestAdapter
import retrofit.RetrofitError
import retrofit.mime.MultipartTypedOutput
import retrofit.mime.TypedString
import stubs.StubServer

class LannorenApiTest {

    /**
     * The default port 0 lets the system pick a free port; start returns the same server, so the
     * call chains.
     */
    private val stub = StubServer().start()
    /**
     * The client targets whatever port the stub bound, so expected strings carry only paths and no
     * host.
     */
    private val api = RestAdapter.Builder().setEndpoint("http://127.0.0.1:${stub.port}").build()
            .create(LannorenApi::class.java)
    /**
     * Prefix shared by the app-scoped routes in the expected request strings.
     */
    private val app = "/native/api/v17/apps/YOUR_APP_UID"
    /**
     * Seeded where a test reads id 7, either directly or from the single entry of items.
     */
    private val item = """{"id":7,"items":[{"id":7}]}"""

    @After
    fun stop() = stub.stop()

    /**
     * Stores one parsed value under every given path; paths omit ".json" because the stub strips
     * that suffix before lookup.
     */
    private fun seed(json: String, vararg paths: String) = paths.forEach { stub.store[it] = JsonParser().parse(json) }

    /**
     * Logged requests as text in arrival order, e.g. GET
     * /api_captcha/new.json?api_session_token=t.
     */
    private fun sent() = stub.requests.map { it.toString() }

    private fun json(name: String, value: String) = JsonObject().apply { addProperty(name, value) }

    /**
     * The stub turns each multipart part into a body field, so such a request logs just like its
     * JSON twin.
     */
    private fun multipart(name: String, value: String) = MultipartTypedOutput().apply { addPart(name, TypedString(value)) }

    /**
     * The !! fails the test if that request carried no Content-Type header.
     */
    private fun assertMultipart(index: Int) = assertTrue(stub.requests[index].contentType!!.startsWith("multipart/form-data"))

    @Test
    fun captcha() {
        seed("""{"id":7,"image":"c.png"}""", "/api_captcha/new")
        assertEquals("c.png", api.getCaptcha("t").image)
        // The token must travel as the api_session_token query parameter.
        assertEquals(listOf("GET /api_captcha/new.json?api_session_token=t"), sent())
    }

    @Test
    fun appStartUpData() {
        // Status, credentials, publish data and content all read this one seeded object.
        seed(item, "$app/status", "$app/credentials", "$app/publish_datas/android", app)
        seed("""[{"id":7,"name":"Italy"}]""", "/native/api/v17/countries")
        assertEquals(7L, api.appStatusRequest.id)
        assertEquals(7L, api.appCredentials.id)
        assertEquals("Italy", api.countryItems.single().name)
        assertEquals(7L, api.appPublishData.id)
        assertEquals(7L, api.getAppContent("s", "1,2").id)
        // Only the last request is checked here: the comma in "1,2" must arrive encoded as %2C.
        assertEquals("GET $app.json?session_id=s&added_widget_ids=1%2C2", sent().last())
    }

    @Test
    fun pushRegistration() {
        // Nothing is seeded; the POST reply is the echoed body, so jsonrpc returns as the "2.0"
        // default.
        val reply = api.registerForPushes(JsonRpcRequest(method = "register", params = JsonPrimitive("tok"), id = 5))
        assertEquals("2.0", reply.jsonrpc)
        // The logged body keeps id 5; the stub only replaces the id (with 1) in the copy it stores
        // and returns.
        assertEquals(listOf("""POST /pm_api/gcm_registration {"jsonrpc":"2.0","method":"register","params":"tok","id":5}"""), sent())
    }

    @Test
    fun endUserAccount() {
        // Sign-up and sign-in replies are the echoed bodies, so name and email come back as sent.
        assertEquals("Ann", api.endUserSignUp(SignUpModel("a@b.c", "pw", "Ann")).name)
        assertEquals("a@b.c", api.endUserLogin(LoginModel("a@b.c", "pw")).email)
        seed("""{"id":1,"email":"a@b.c","exists":true}""", "$app/end_users/me", "$app/end_users/me/check")
        assertEquals(1L, api.getLoginUserItem().id)
        assertTrue(api.isUserExists["exists"].asBoolean)
        // Only name is set, so the PUT body holds just name, and the stub merges it into a new
        // object.
        assertEquals("Bo", api.endUserUpdate(SignUpModel(name = "Bo")).name)
        assertEquals(listOf("""POST $app/end_users/signup.json {"email":"a@b.c","password":"pw","name":"Ann"}""",
                """POST $app/end_users/signin.json {"email":"a@b.c","password":"pw"}""",
                "GET $app/end_users/me.json", "GET $app/end_users/me/check.json",
                """PUT $app/end_users/me/update.json {"name":"Bo"}"""), sent())
    }

    @Test
    fun passwordAndSmsConfirmation() {
        // One body is reused, so all five logged lines end with the same JSON.
        val body = json("code", "1234")
        api.changePassword(body)
        api.restorePassword(body)
        api.resetPassword(body)
        api.confirmUserSms(body)
        api.requestNewSmsCode(body)
        // Note the SMS request goes to me/confirm while confirming goes to me/confirm/sms.
        assertEquals(listOf("PUT $app/end_users/me/change_password", "POST $app/end_users/forgot_password",
                "POST $app/end_users/reset_password", "POST $app/end_users/me/confirm/sms", "POST $app/end_users/me/confirm")
                .map { """$it.json {"code":"1234"}""" }, sent())
    }

    @Test
    fun socialAccounts() {
        // Nothing is seeded, so the token comes back from the echoed PUT body.
        assertEquals("tok", api.linkEndUserAuthentication("facebook", SocialModel("facebook", "tok")).token)
        seed("""{"provider":"facebook"}""", "$app/end_users/authentications/unlink/facebook")
        assertEquals("facebook", api.unlinkEndUserAuthentication("facebook").provider)
        assertEquals(listOf("""PUT $app/end_users/authentications/link/facebook.json {"provider":"facebook","token":"tok"}""",
                "DELETE $app/end_users/authentications/unlink/facebook.json"), sent())
    }

    @Test
    fun weatherForecast() {
        seed("""{"latitude":"1.5"}""", "/native/api/v17/forecast/ten_days")
        assertEquals("1.5", api.getForecastItem("1.5", "2.5", "en").latitude)
        // Expects latitude, longitude and locale as query parameters, in that order.
        assertEquals(listOf("GET /native/api/v17/forecast/ten_days.json?latitude=1.5&longitude=2.5&locale=en"), sent())
    }

    @Test
    fun twitterFeedThroughProxy() {
        seed("""[{"id":7,"text":"hi"}]""", "/proxy/twitter")
        // The proxy path has no ".json"; the API path is sent encoded, with "/" as %2F, under an
        // unencoded bracketed key.
        assertEquals("hi", api.getTwitterItemResponseList("statuses/user_timeline.json", "ann").single().text)
        assertEquals(listOf("GET /proxy/twitter?twitter_api[path]=statuses%2Fuser_timeline.json" +
                "&twitter_api[params][screen_name]=ann"), sent())
    }

    @Test
    fun gadgetContent() {
        seed(item, "$app/gadgets/5")
        // Map entries become query parameters, here page=2.
        assertEquals(7L, api.getGadget(5, mapOf("page" to "2")).id)
        assertEquals(listOf("GET $app/gadgets/5.json?page=2"), sent())
    }

    @Test
    fun appWideSearch() {
        seed("""[{"id":7,"text":"pizza"}]""", "$app/datas_search")
        assertEquals("pizza", api.getSearchItems("pizza").single().text)
        // The search text goes under the bracketed key q[text], not a plain q.
        assertEquals(listOf("GET $app/datas_search.json?q[text]=pizza"), sent())
    }

    @Test
    fun informationItems() {
        // This is the first POST in this test, so the stub assigns id 1; the two update calls also
        // POST and get 2 and 3.
        assertEquals(1L, api.createInformationItem(3, json("title", "A")).id)
        seed(item, "$app/gadgets/3/datas/1")
        assertEquals(7L, api.getInformationGadgetItem(3, 1).id)
        assertEquals(2L, api.updateInformationItem(3, 1, json("title", "B")).id)
        assertEquals(3L, api.updateInformationItemImage(3, 1, multipart("title", "C")).id)
        // The fourth POST echoes its body, so the rate comes back as the string "5".
        assertEquals("5", api.createRating(3, 1, json("rate", "5")).rate)
        val info = "$app/gadgets/3/information"
        assertEquals(listOf("""POST $info.json {"title":"A"}""", "GET $app/gadgets/3/datas/1.json",
                """POST $info/1/update.json {"title":"B"}""", """POST $info/1/update.json {"title":"C"}""",
                """POST $info/1/ratings/create.json {"rate":"5"}"""), sent())
        // Index 3 is the image update, the fourth logged request.
        assertMultipart(3)
    }

    @Test
    fun aparatVideos() {
        seed(item, "$app/gadgets/3/aparat/channel/9")
        // The seeded object's items list holds one entry, with id 7.
        assertEquals(7L, api.getAparatVideos(3, 9).items!!.single().id)
        assertEquals(listOf("GET $app/gadgets/3/aparat/channel/9.json"), sent())
    }

    @Test
    fun takeAwayCatalogue() {
        val ta = "$app/gadgets/3/take_away"
        // Seven paths share one object, one for each call below.
        seed(item, "$app/gadgets/3/datas/5", "$ta/datas/5/next", "$ta/tabs", "$ta/datas", "$app/ta_datas_search",
                "$ta/categories/4", "$ta/categories/4/prev")
        assertEquals(7L, api.getTakeAwayGadgetItem(3, 5).id)
        assertEquals(7L, api.getTakeAwayNextItem(3, 5, "next").id)
        assertEquals(7L, api.getTakeAwayTabsItems(3).items!!.single().id)
        // Category, page, per-page count, search text, scope and load all go in the query, in that
        // order.
        assertEquals(7L, api.getTakeAwayGadgetItems(3, 4, 1, 20, "pizza", "all", "full").items!!.single().id)
        // The three-argument form targets the app-wide ta_datas_search path and sends no category.
        assertEquals(7L, api.getTakeAwayGadgetItems(1, 20, "pizza").items!!.single().id)
        assertEquals(7L, api.getTakeAwaCategoryById(3, 4).id)
        // "prev" is a path segment, while 10 goes in the query as per_page.
        assertEquals(7L, api.getTakeAwayNextCategoryItems(3, 4, "prev", 10).id)
        assertEquals(listOf("GET $app/gadgets/3/datas/5.json", "GET $ta/datas/5/next.json", "GET $ta/tabs.json",
                "GET $ta/datas.json?category_id=4&page=1&per_page=20&search[text]=pizza&scope=all&load=full",
                "GET $app/ta_datas_search.json?page=1&per_page=20&search[text]=pizza",
                "GET $ta/categories/4.json", "GET $ta/categories/4/prev.json?per_page=10"), sent())
    }

    @Test
    fun takeAwayCart() {
        val cart = "$app/gadgets/3/take_away/cart"
        seed("""{"id":7}""", cart, "$cart/products/8/remove")
        assertEquals(7L, api.takeAwayShowCartItems(3, "t").id)
        val entity = TakeAwayAddToCartEntity(8, 2, "t")
        // The first POST echoes the add body, so quantity stays 2 and the stub stores it at
        // cart/items/1.
        assertEquals(2, api.takeAwayAddToCart(3, entity).quantity)
        // The second POST gets stub id 2, although the path carries product id 8.
        assertEquals(2L, api.takeAwayAddToCartFast(3, 8, entity).id)
        api.takeAwayUpdateCartItems(3, TakeAwayUpdateCartEntity(8, 3, "t"))
        // The first add stored its body at cart/items/1, so this DELETE finds and returns it, and
        // the reply has no error field.
        assertNull(api.takeAwayRemoveItemFromCart(3, "items", 1, "t").error)
        // The seeded object sits at products/8/remove, so the DELETE returns it with id 7.
        assertEquals(7L, api.takeAwayRemoveFromCartFast(3, 8, "t").id)
        val added = """{"product_id":8,"quantity":2,"api_session_token":"t"}"""
        assertEquals(listOf("GET $cart.json?api_session_token=t", "POST $cart/items.json $added",
                "POST $cart/products/8/add.json $added", """PUT $cart.json {"product_id":8,"quantity":3,"api_session_token":"t"}""",
                "DELETE $cart/items/1.json?api_session_token=t", "DELETE $cart/products/8/remove.json?api_session_token=t"), sent())
    }

    @Test
    fun takeAwayCheckoutAndUnpaidPayments() {
        // Process and invoice are not payment routes, so their echoed bodies carry no error.
        assertNull(api.takeAwayProcessOrder(3, mapOf("api_session_token" to "t")).error)
        assertNull(api.takeAwayRequestInvoice(3, "t").error)
        // Each of the four payment calls hits a route that the stub answers with 402 and an
        // "unpaid" error.
        val payments = listOf({ api.takeAwayPointsPurchase(3, "t") }, { api.takeAwayStripePurchase(3, "s", "t") },
                { api.takeAwayConfirmPaypalOrder(3, "p", "t") }, { api.takeAwayGetMidtransToken(3, "t") })
        for (pay in payments) {
            // A RetrofitError for a 402 still holds the response, and getBodyAs parses its JSON
            // into ErrorResponse.
            val error = assertThrows(RetrofitError::class.java) { pay() }
            assertEquals(402, error.response.status)
            assertEquals("unpaid", (error.getBodyAs(ErrorResponse::class.java) as ErrorResponse).error)
        }
        val cart = "$app/gadgets/3/take_away/cart"
        assertEquals(listOf("""POST $cart/process.json {"api_session_token":"t"}""",
                """POST $cart/request_invoice.json {"api_session_token":"t"}""",
                """POST $cart/purchase/points.json {"api_session_token":"t"}""",
                """POST $cart/purchase/stripe.json {"stripe_token":"s","api_session_token":"t"}""",
                """POST $cart/confirm.json {"identifier":"p","api_session_token":"t"}""",
                "GET $cart/midtrans/token.json?api_session_token=t"), sent())
    }

    @Test
    fun orderHistoryAndReorder() {
        seed("""{"orders":[{"id":7}]}""", "$app/end_users/orders/period/month")
        // The period is a path segment; the seeded orders list holds one order, with id 7.
        assertEquals(7L, api.getOrderHistory("month").orders!!.single().id)
        // An empty body adds no fields, so the logged reorder line has no body; as the first POST
        // here, its reply gets id 1.
        assertEquals(1L, api.takeAwayReorder(3, 7, JsonObject()).id)
        assertEquals(listOf("GET $app/end_users/orders/period/month.json",
                "POST $app/gadgets/3/take_away/orders/7/reorder.json"), sent())
    }

    @Test
    fun stampCard() {
        val stamp = "$app/gadgets/3/stamp"
        seed(item, "$stamp/items")
        // The session goes in the query as session_id.
        assertEquals(7L, api.getStampItems(3, "s").id)
        // Create and clear are the first and second POSTs, so the stub replies with ids 1 and 2;
        // the stamp data id is sent in the query.
        assertEquals(1L, api.createStamp(3, 4, "s", JsonObject()).id)
        assertEquals(2L, api.clearStamp(3, 4, "s", JsonObject()).id)
        assertEquals(listOf("GET $stamp/items.json?session_id=s", "POST $stamp/create.json?stamp_data_id=4&session_id=s",
                "POST $stamp/clear.json?stamp_data_id=4&session_id=s"), sent())
    }

    @Test
    fun eventGuestList() {
        val guests = "$app/gadgets/3/guestlist"
        // Create stores id 1 at guestlist/1; both updates PUT to that path and merge into the
        // stored object, so each reply keeps id 1.
        assertEquals(1L, api.createEventsItem(3, json("name", "Ann")).id)
        assertEquals(1L, api.updateEventsItem(3, 1, json("name", "Bo")).id)
        assertEquals(1L, api.updateEventsItemImage(3, 1, multipart("photo", "p")).id)
        assertEquals(listOf("""POST $guests.json {"name":"Ann"}""", """PUT $guests/1.json {"name":"Bo"}""",
                """PUT $guests/1.json {"photo":"p"}"""), sent())
        // Index 2 is the image update, which must go out as multipart.
        assertMultipart(2)
    }

    @Test
    fun eventAttendance() {
        val events = "$app/gadgets/3/events"
        seed(item, "$events/9/attends")
        seed("""[{"id":2,"status":"going"}]""", "$events/check_status")
        assertEquals(7L, api.eventsAllAttends(3, 9, "u").id)
        // The 2 is sent as the id query parameter; the seeded list holds one guest, with status
        // "going".
        assertEquals("going", api.eventsCheckGuestStatus(3, 2, "u").single().status)
        // Unlike the other event routes, create is expected without a ".json" suffix.
        api.eventsCreateAttendee(3, mapOf("uuid" to "u"))
        // Create took id 1, so refuse, the second POST, gets 2; the refused id 5 is sent in the
        // body as the string "5".
        assertEquals(2L, api.eventsRefusedAttend(3, 5, "u").id)
        assertEquals(listOf("GET $events/9/attends.json?uuid=u", "GET $events/check_status.json?id=2&uuid=u",
                """POST $events/create {"uuid":"u"}""", """POST $events/refuse.json {"id":"5","uuid":"u"}"""), sent())
    }

    @Test
    fun deliveryLocations() {
        // The first POST gives id 1, which the update and delete paths below use.
        val id = api.createDeliveryLocation(json("address", "A")).id!!
        // The PUT merges address B into the object stored at locations/1.
        assertEquals("B", api.updateDeliveryLocation(id, json("address", "B")).address)
        // The POST also appended that same object to the list at the locations path, so the list
        // shows the merged B.
        assertEquals("B", api.getDeliveryLocations().single().address)
        assertEquals("B", api.removeDeliveryLocation(id).address)
        // The DELETE removed locations/1 and the same object from the parent list, so the list is
        // now empty.
        assertTrue(api.getDeliveryLocations().isEmpty())
        val locations = "$app/end_users/locations"
        assertEquals(listOf("""POST $locations.json {"address":"A"}""", """PUT $locations/1.json {"address":"B"}""",
                "GET $locations.json", "DELETE $locations/1.json", "GET $locations.json"), sent())
    }

    @Test
    fun formEditor() {
        // Expects the map's entries to go out as a JSON body.
        api.formEditorSendRequest(3, mapOf("q1" to "yes"))
        assertEquals(listOf("""POST $app/gadgets/3/form_editor/create_result.json {"q1":"yes"}"""), sent())
    }

    @Test
    fun emailList() {
        // First POST in the test, so id 1; the email is expected under the single key
        // email_data[email].
        assertEquals(1L, api.createEmailListItem(3, "a@b.c").id)
        assertEquals(listOf("""POST $app/gadgets/3/email/datas.json {"email_data[email]":"a@b.c"}"""), sent())
    }

    @Test
    fun programs() {
        val program = "$app/gadgets/3/program"
        seed("""[{"id":4,"code":"c"}]""", "$program/datas", "$program/datas/my_list", "$program/participations")
        // List routes share a one-item list; single-item routes share one object.
        seed("""{"id":4,"code":"c"}""", "$program/datas/4", "$program/datas/by_code", "$program/participations/6")
        assertEquals("c", api.getPrograms(3).single().code)
        assertEquals("c", api.getUserPrograms(3).single().code)
        // The code goes in the query, even though the id is already in the path.
        assertEquals("c", api.getProgramDetails(3, 4, "c").code)
        assertEquals("c", api.getProgramByCode(3, "c").code)
        assertEquals(4L, api.getProgramParticipations(3).single().id)
        assertEquals(4L, api.getProgramParticipation(3, 6).id)
        api.moveProgramToNextStep(3, 4, json("step", "2"))
        api.saveProgramStep(3, 6, 2, json("answer", "x"))
        api.sendProgramFormResultsToUser(3, 6, 2, json("email", "a@b.c"))
        val steps = "$program/participations/6/steps/2"
        assertEquals(listOf("GET $program/datas.json", "GET $program/datas/my_list.json", "GET $program/datas/4.json?code=c",
                "GET $program/datas/by_code.json?code=c", "GET $program/participations.json", "GET $program/participations/6.json",
                """PUT $program/datas/4/next_step.json {"step":"2"}""", """PUT $steps/save_form.json {"answer":"x"}""",
                """POST $steps/send_form.json {"email":"a@b.c"}"""), sent())
    }

    @Test
    fun calendar() {
        // The first POST gives id 1; only start_at is sent, because endAt stays null.
        val id = api.calendarCreateData(3, CalendarDataModel(startAt = "2024-03-07")).id!!
        // The range goes as search[start_at] and search[end_at]; the stub ignores the query on GET
        // and returns the datas list, which holds the created entry.
        assertEquals("2024-03-07", api.calendarListData(3, "2024-03-01", "2024-03-31").single().startAt)
        assertEquals("2024-03-07", api.calendarGetData(3, id).startAt)
        // The id is passed as a string here; the PUT merges end_at into the stored entry, which
        // keeps its start_at.
        assertEquals("2024-03-08", api.calendarEditData(3, CalendarDataModel(endAt = "2024-03-08"), "$id").endAt)
        api.calendarRemoveData(3, "$id")
        // The DELETE removed datas/1, so the same GET now gets a 404, which the client raises as a
        // RetrofitError.
        assertEquals(404, assertThrows(RetrofitError::class.java) { api.calendarGetData(3, id) }.response.status)
        val datas = "$app/gadgets/3/calendar/datas"
        assertEquals(listOf("""POST $datas.json {"start_at":"2024-03-07"}""",
                "GET $datas.json?search[start_at]=2024-03-01&search[end_at]=2024-03-31", "GET $datas/1.json",
                """PUT $datas/1.json {"end_at":"2024-03-08"}""", "DELETE $datas/1.json", "GET $datas/1.json"), sent())
    }

    @Test
    fun promo() {
        seed(item, "$app/gadgets/3/promo/datas", "$app/gadgets/3/promo/carts")
        assertEquals(7L, api.getPromoContent(3).id)
        // The promo cart read sends the session as api_session_token.
        assertEquals(7L, api.promoShowCartItems(3, "t").id)
        assertEquals(listOf("GET $app/gadgets/3/promo/datas.json", "GET $app/gadgets/3/promo/carts.json?api_session_token=t"), sent())
    }

    @Test
    fun booking() {
        seed("""{"year":2024,"month":3,"day":7}""", "$app/gadgets/3/booking/day")
        // Year, month and day go as query parameters; the seeded day, 7, comes back.
        assertEquals(7, api.getBooking(3, 2024, 3, 7).day)
        api.createBooking(3, json("time", "10:00"))
        assertEquals(listOf("GET $app/gadgets/3/booking/day.json?year=2024&month=3&day=7",
                """POST $app/gadgets/3/booking/create.json {"time":"10:00"}"""), sent())
    }

    @Test
    fun requestAccess() {
        // The reply is the echoed body, which has no error field.
        assertNull(api.requestAccess(RequestAccessModel("a@b.c")).error)
        assertEquals(listOf("""POST $app/end_users/request_access.json {"email":"a@b.c"}"""), sent())
    }

    @Test
    fun nullQueryAndFieldValuesAreLeftOut() {
        seed(item, "/api_captcha/new", "$app/gadgets/5", "$app/gadgets/3/take_away/datas")
        // A null token drops the parameter entirely, and with it the "?".
        api.getCaptcha(null)
        api.getGadget(5, null)
        // Only page is non-null, so the query is just page=2.
        api.getTakeAwayGadgetItems(3, null, 2, null, null, null, null)
        // The null stamp data id is left out while session_id stays.
        api.clearStamp(3, null, "s", JsonObject())
        // With both fields null, the refuse POST is expected to log no body.
        api.eventsRefusedAttend(3, null, null)
        api.eventsCreateAttendee(3, null)
        assertEquals(listOf("GET /api_captcha/new.json", "GET $app/gadgets/5.json", "GET $app/gadgets/3/take_away/datas.json?page=2",
                "POST $app/gadgets/3/stamp/clear.json?session_id=s", "POST $app/gadgets/3/events/refuse.json",
                "POST $app/gadgets/3/events/create"), sent())
    }

    @Test
    fun pathValueIsEncodedIntoOneSegmentAndNullThrowsBeforeSending() {
        // The provider fills one path segment: "a/b c" is expected as a%2Fb%20c.
        api.linkEndUserAuthentication("a/b c", SocialModel())
        // A null path value throws on the client, so the log holds only the link call.
        assertThrows(RetrofitError::class.java) { api.getOrderHistory(null) }
        assertEquals(listOf("PUT $app/end_users/authentications/link/a%2Fb%20c.json"), sent())
    }
}
