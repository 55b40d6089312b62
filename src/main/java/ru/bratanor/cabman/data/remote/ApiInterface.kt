/*
 * Declares the Retrofit service through which the app reaches its backend. Each method maps one
 * relative POST path to a request model and a response type, and Retrofit generates the
 * implementation at runtime from these annotations. Every method takes the body plus the
 * Authorization header value, so callers must pass the current credential on each request. Methods
 * only build Call objects: nothing is sent until the caller invokes execute or enqueue, and each
 * Call runs once. Two methods return a raw ResponseBody instead of a converted model, and some
 * paths and response types are shared by more than one method.
 */
package ru.bratanor.cabman.data.remote

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

import ru.bratanor.cabman.data.remote.models.ActiveTopsBody
import ru.bratanor.cabman.data.remote.models.ActiveTopsResponse
import ru.bratanor.cabman.data.remote.models.AddNewPayoutRequisitesBody
import ru.bratanor.cabman.data.remote.models.AddNewPayoutRequisitesResponse
import ru.bratanor.cabman.data.remote.models.AddUserBody
import ru.bratanor.cabman.data.remote.models.AddUserResponse
import ru.bratanor.cabman.data.remote.models.AllNewsConfirmedBody
import ru.bratanor.cabman.data.remote.models.AllNewsConfirmedResponse
import ru.bratanor.cabman.data.remote.models.AuthSendCallBody
import ru.bratanor.cabman.data.remote.models.AuthSendCallResponse
import ru.bratanor.cabman.data.remote.models.AuthSendCodeBody
import ru.bratanor.cabman.data.remote.models.AuthSendCodeResponse
import ru.bratanor.cabman.data.remote.models.AutoRegListBody
import ru.bratanor.cabman.data.remote.models.AutoRegListResponse
import ru.bratanor.cabman.data.remote.models.AutoRegistrationDataBody
import ru.bratanor.cabman.data.remote.models.AutoRegistrationDataResponse
import ru.bratanor.cabman.data.remote.models.BenzuberActiveOrderBody
import ru.bratanor.cabman.data.remote.models.BenzuberActiveOrderResponse
import ru.bratanor.cabman.data.remote.models.BenzuberOrdersListBody
import ru.bratanor.cabman.data.remote.models.BenzuberOrdersListResponse
import ru.bratanor.cabman.data.remote.models.BrandContactsBody
import ru.bratanor.cabman.data.remote.models.CarInspectionApproveInspectionBody
import ru.bratanor.cabman.data.remote.models.CarInspectionApproveInspectionResponse
import ru.bratanor.cabman.data.remote.models.CarInspectionCarsListBody
import ru.bratanor.cabman.data.remote.models.CarInspectionCarsListResponse
import ru.bratanor.cabman.data.remote.models.CarInspectionCreateBody
import ru.bratanor.cabman.data.remote.models.CarInspectionCreateResponse
import ru.bratanor.cabman.data.remote.models.CarInspectionDeleteDefectBody
import ru.bratanor.cabman.data.remote.models.CarInspectionDeleteDefectResponse
import ru.bratanor.cabman.data.remote.models.CarInspectionPingBody
import ru.bratanor.cabman.data.remote.models.CarInspectionPingResponse
import ru.bratanor.cabman.data.remote.models.CarInspectionSettingsBody
import ru.bratanor.cabman.data.remote.models.CarInspectionSettingsResponse
import ru.bratanor.cabman.data.remote.models.CarInspectionSubmitBody
import ru.bratanor.cabman.data.remote.models.CarInspectionSubmitOdometerBody
import ru.bratanor.cabman.data.remote.models.CarInspectionSubmitOdometerResponse
import ru.bratanor.cabman.data.remote.models.CarInspectionSubmitResponse
import ru.bratanor.cabman.data.remote.models.CarInspectionUploadGeneralPhotoBody
import ru.bratanor.cabman.data.remote.models.CarInspectionUploadGeneralPhotoResponse
import ru.bratanor.cabman.data.remote.models.CarInspectionUploadNewDefectBody
import ru.bratanor.cabman.data.remote.models.CarInspectionUploadNewDefectResponse
import ru.bratanor.cabman.data.remote.models.CarInspectionsListBody
import ru.bratanor.cabman.data.remote.models.CarInspectionsListResponse
import ru.bratanor.cabman.data.remote.models.ChangeCarSettingsBody
import ru.bratanor.cabman.data.remote.models.ChangeCarSettingsResponse
import ru.bratanor.cabman.data.remote.models.ChangePayoutRequisitesBody
import ru.bratanor.cabman.data.remote.models.ChangePayoutRequisitesResponse
import ru.bratanor.cabman.data.remote.models.ChatCompleteBody
import ru.bratanor.cabman.data.remote.models.ChatCompleteResponse
import ru.bratanor.cabman.data.remote.models.ChatCreateBody
import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.ChatDeleteMessageBody
import ru.bratanor.cabman.data.remote.models.ChatDeleteMessageResponse
import ru.bratanor.cabman.data.remote.models.ChatEditMessageBody
import ru.bratanor.cabman.data.remote.models.ChatEditMessageResponse
import ru.bratanor.cabman.data.remote.models.ChatInfoBody
import ru.bratanor.cabman.data.remote.models.ChatInfoResponse
import ru.bratanor.cabman.data.remote.models.ChatMessagesListBody
import ru.bratanor.cabman.data.remote.models.ChatMessagesListResponse
import ru.bratanor.cabman.data.remote.models.ChatRatingBody
import ru.bratanor.cabman.data.remote.models.ChatRatingResponse
import ru.bratanor.cabman.data.remote.models.ChatSendMessageBody
import ru.bratanor.cabman.data.remote.models.ChatSendMessageResponse
import ru.bratanor.cabman.data.remote.models.ChatUploadAttachmentFileBody
import ru.bratanor.cabman.data.remote.models.ChatUploadAttachmentFileResponse
import ru.bratanor.cabman.data.remote.models.ChatsListBody
import ru.bratanor.cabman.data.remote.models.ChatsListResponse
import ru.bratanor.cabman.data.remote.models.CheckBenzuberOrderStatusBody
import ru.bratanor.cabman.data.remote.models.CheckBenzuberOrderStatusResponse
import ru.bratanor.cabman.data.remote.models.CheckSecuritySettingsPasswordBody
import ru.bratanor.cabman.data.remote.models.CheckSecuritySettingsPasswordResponse
import ru.bratanor.cabman.data.remote.models.CloseShiftBody
import ru.bratanor.cabman.data.remote.models.CloseShiftResponse
import ru.bratanor.cabman.data.remote.models.ConfirmReadNewsBody
import ru.bratanor.cabman.data.remote.models.ConfirmReadNewsResponse
import ru.bratanor.cabman.data.remote.models.DeletePayoutRequisitesBody
import ru.bratanor.cabman.data.remote.models.DeletePayoutRequisitesResponse
import ru.bratanor.cabman.data.remote.models.InitOrderAndIdBody
import ru.bratanor.cabman.data.remote.models.InitOrderAndIdResponse
import ru.bratanor.cabman.data.remote.models.KillVerificationAuthBody
import ru.bratanor.cabman.data.remote.models.KillVerificationAuthResponse
import ru.bratanor.cabman.data.remote.models.KnowledgeBaseDetailBody
import ru.bratanor.cabman.data.remote.models.KnowledgeBaseDetailResponse
import ru.bratanor.cabman.data.remote.models.KnowledgeBaseSearchBody
import ru.bratanor.cabman.data.remote.models.KnowledgeBaseSearchResponse
import ru.bratanor.cabman.data.remote.models.KnowledgeBaseTreeBody
import ru.bratanor.cabman.data.remote.models.KnowledgeBaseTreeResponse
import ru.bratanor.cabman.data.remote.models.NewsDetailResponse
import ru.bratanor.cabman.data.remote.models.NewsFullBody
import ru.bratanor.cabman.data.remote.models.NewsListBody
import ru.bratanor.cabman.data.remote.models.NewsListResponse
import ru.bratanor.cabman.data.remote.models.OpenShiftBody
import ru.bratanor.cabman.data.remote.models.OpenShiftCheckOdometerBody
import ru.bratanor.cabman.data.remote.models.OpenShiftCheckOdometerResponse
import ru.bratanor.cabman.data.remote.models.OpenShiftResponse
import ru.bratanor.cabman.data.remote.models.OverSpeedDetailBody
import ru.bratanor.cabman.data.remote.models.OverSpeedDetailResponse
import ru.bratanor.cabman.data.remote.models.OverSpeedListBody
import ru.bratanor.cabman.data.remote.models.OverSpeedListResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesBody
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.remote.models.ParkContactsBody
import ru.bratanor.cabman.data.remote.models.ParkContactsResponse
import ru.bratanor.cabman.data.remote.models.ParkUserDetailBody
import ru.bratanor.cabman.data.remote.models.ParkUserDetailResponse
import ru.bratanor.cabman.data.remote.models.ParkUserDetailSignDocumentsBody
import ru.bratanor.cabman.data.remote.models.ParkUserDetailSignDocumentsCheckSMSBody
import ru.bratanor.cabman.data.remote.models.ParkUserDetailSignDocumentsCheckSMSResponse
import ru.bratanor.cabman.data.remote.models.ParkUserDetailSignDocumentsResponse
import ru.bratanor.cabman.data.remote.models.ParkUserDetailSignDocumentsSendSMSBody
import ru.bratanor.cabman.data.remote.models.ParkUserDetailSignDocumentsSendSMSResponse
import ru.bratanor.cabman.data.remote.models.ParksListBody
import ru.bratanor.cabman.data.remote.models.ParksListResponse
import ru.bratanor.cabman.data.remote.models.PartnerProgramAttachPromocodeBody
import ru.bratanor.cabman.data.remote.models.PartnerProgramAttachPromocodeResponse
import ru.bratanor.cabman.data.remote.models.PartnerProgramBody
import ru.bratanor.cabman.data.remote.models.PartnerProgramResponse
import ru.bratanor.cabman.data.remote.models.PartnerProgramStatsBody
import ru.bratanor.cabman.data.remote.models.PartnerProgramStatsResponse
import ru.bratanor.cabman.data.remote.models.PayoutCommissionBody
import ru.bratanor.cabman.data.remote.models.PayoutCommissionResponse
import ru.bratanor.cabman.data.remote.models.PayoutSettingsBody
import ru.bratanor.cabman.data.remote.models.PayoutSettingsResponse
import ru.bratanor.cabman.data.remote.models.PayoutsListBody
import ru.bratanor.cabman.data.remote.models.PayoutsListResponse
import ru.bratanor.cabman.data.remote.models.PenaltiesListBody
import ru.bratanor.cabman.data.remote.models.PenaltiesListResponse
import ru.bratanor.cabman.data.remote.models.PenaltyDetailBody
import ru.bratanor.cabman.data.remote.models.PenaltyDetailResponse
import ru.bratanor.cabman.data.remote.models.PhotocontrolDetailBody
import ru.bratanor.cabman.data.remote.models.PhotocontrolDetailResponse
import ru.bratanor.cabman.data.remote.models.PhotocontrolSettingsBody
import ru.bratanor.cabman.data.remote.models.PhotocontrolSettingsResponse
import ru.bratanor.cabman.data.remote.models.PhotocontrolsListBody
import ru.bratanor.cabman.data.remote.models.PhotocontrolsListResponse
import ru.bratanor.cabman.data.remote.models.ProfilePhotoBody
import ru.bratanor.cabman.data.remote.models.ProfilePhotoResponse
import ru.bratanor.cabman.data.remote.models.ProfileSettingsBody
import ru.bratanor.cabman.data.remote.models.ProfileSettingsPhotosBody
import ru.bratanor.cabman.data.remote.models.ProfileSettingsPhotosResponse
import ru.bratanor.cabman.data.remote.models.ProfileSettingsResponse
import ru.bratanor.cabman.data.remote.models.PushAuthenticationBody
import ru.bratanor.cabman.data.remote.models.PushAuthenticationResponse
import ru.bratanor.cabman.data.remote.models.RegistrationBody
import ru.bratanor.cabman.data.remote.models.RegistrationBrandMediaBody
import ru.bratanor.cabman.data.remote.models.RegistrationBrandMediaResponse
import ru.bratanor.cabman.data.remote.models.RegistrationResponse
import ru.bratanor.cabman.data.remote.models.RegularPaymentsBody
import ru.bratanor.cabman.data.remote.models.RegularPaymentsResponse
import ru.bratanor.cabman.data.remote.models.RentalAgreementBody
import ru.bratanor.cabman.data.remote.models.RentalAgreementCheckCodeBody
import ru.bratanor.cabman.data.remote.models.RentalAgreementCheckCodeResponse
import ru.bratanor.cabman.data.remote.models.RentalAgreementDetailBody
import ru.bratanor.cabman.data.remote.models.RentalAgreementDetailResponse
import ru.bratanor.cabman.data.remote.models.RentalAgreementDocumentsBody
import ru.bratanor.cabman.data.remote.models.RentalAgreementDocumentsResponse
import ru.bratanor.cabman.data.remote.models.RentalAgreementResponse
import ru.bratanor.cabman.data.remote.models.RentalAgreementSignDocumentsBody
import ru.bratanor.cabman.data.remote.models.RentalAgreementSignDocumentsResponse
import ru.bratanor.cabman.data.remote.models.ReplenishBalanceBody
import ru.bratanor.cabman.data.remote.models.ReplenishBalanceDeleteSavedCardBody
import ru.bratanor.cabman.data.remote.models.ReplenishBalanceDeleteSavedCardResponse
import ru.bratanor.cabman.data.remote.models.ReplenishBalanceInfoBody
import ru.bratanor.cabman.data.remote.models.ReplenishBalanceInfoResponse
import ru.bratanor.cabman.data.remote.models.ReplenishBalanceResponse
import ru.bratanor.cabman.data.remote.models.RequestPayoutBody
import ru.bratanor.cabman.data.remote.models.RequestPayoutResponse
import ru.bratanor.cabman.data.remote.models.ResetSecuritySettingsAuthBody
import ru.bratanor.cabman.data.remote.models.ResetSecuritySettingsAuthResponse
import ru.bratanor.cabman.data.remote.models.SaveChangeCarBody
import ru.bratanor.cabman.data.remote.models.SaveChangeCarResponse
import ru.bratanor.cabman.data.remote.models.SaveLoginLogBody
import ru.bratanor.cabman.data.remote.models.SavePayoutSettingsBody
import ru.bratanor.cabman.data.remote.models.SavePayoutSettingsResponse
import ru.bratanor.cabman.data.remote.models.SaveProfileSettingsBody
import ru.bratanor.cabman.data.remote.models.SaveProfileSettingsPhotoBody
import ru.bratanor.cabman.data.remote.models.SaveProfileSettingsPhotoResponse
import ru.bratanor.cabman.data.remote.models.SaveProfileSettingsResponse
import ru.bratanor.cabman.data.remote.models.SavePushTokenBody
import ru.bratanor.cabman.data.remote.models.SavePushTokenResponse
import ru.bratanor.cabman.data.remote.models.SecuritySettingsSaveBody
import ru.bratanor.cabman.data.remote.models.SecuritySettingsSaveResponse
import ru.bratanor.cabman.data.remote.models.ShiftDetailBody
import ru.bratanor.cabman.data.remote.models.ShiftDetailResponse
import ru.bratanor.cabman.data.remote.models.ShiftSettingsBody
import ru.bratanor.cabman.data.remote.models.ShiftSettingsResponse
import ru.bratanor.cabman.data.remote.models.ShiftsListBody
import ru.bratanor.cabman.data.remote.models.ShiftsListResponse
import ru.bratanor.cabman.data.remote.models.SubmitAutoRegistrationBody
import ru.bratanor.cabman.data.remote.models.SubmitAutoRegistrationResponse
import ru.bratanor.cabman.data.remote.models.SubmitPhotocontrolBody
import ru.bratanor.cabman.data.remote.models.SubmitPhotocontrolResponse
import ru.bratanor.cabman.data.remote.models.TopDetailBody
import ru.bratanor.cabman.data.remote.models.TopDetailResponse
import ru.bratanor.cabman.data.remote.models.TopHideNameBody
import ru.bratanor.cabman.data.remote.models.TopHideNameResponse
import ru.bratanor.cabman.data.remote.models.TopsListBody
import ru.bratanor.cabman.data.remote.models.TopsListResponse
import ru.bratanor.cabman.data.remote.models.TransactionsListBody
import ru.bratanor.cabman.data.remote.models.TransactionsListResponse
import ru.bratanor.cabman.data.remote.models.TransferAccountBody
import ru.bratanor.cabman.data.remote.models.TransferAccountResponse
import ru.bratanor.cabman.data.remote.models.TripDetailBody
import ru.bratanor.cabman.data.remote.models.TripDetailResponse
import ru.bratanor.cabman.data.remote.models.TripsListBody
import ru.bratanor.cabman.data.remote.models.TripsListResponse
import ru.bratanor.cabman.data.remote.models.UploadPhotocontrolCarPhotoBody
import ru.bratanor.cabman.data.remote.models.UploadPhotocontrolCarPhotoResponse
import ru.bratanor.cabman.data.remote.models.UploadShiftCarPhotoBody
import ru.bratanor.cabman.data.remote.models.UploadShiftCarPhotoResponse
import ru.bratanor.cabman.data.remote.models.UserBalanceBody
import ru.bratanor.cabman.data.remote.models.UserBalanceResponse
import ru.bratanor.cabman.data.remote.models.VerificationAuthBody
import ru.bratanor.cabman.data.remote.models.VerificationAuthResponse
import ru.bratanor.cabman.data.remote.models.VerificationAuthTokenBody
import ru.bratanor.cabman.data.remote.models.VerificationAuthTokenResponse
import ru.bratanor.cabman.data.remote.models.WaybillsListBody
import ru.bratanor.cabman.data.remote.models.WaybillsListResponse
import ru.bratanor.cabman.data.repositories.TestRouteBody

/**
 * Интерфейс Retrofit для всех API endpoints
 */
interface ApiInterface {

    // Authentication endpoints
    @POST("auth/send/code")
    fun authSendCode(
        @Body body: AuthSendCodeBody,
        @Header("Authorization") authorization: String
    ): Call<AuthSendCodeResponse>

    /**
     * Has the same shape as authSendCode but posts to auth/send/call with its own body and
     * response types. Like every method here it returns an unstarted Call, so the request goes out
     * only after execute or enqueue.
     */
    @POST("auth/send/call")
    fun authSendCall(
        @Body body: AuthSendCallBody,
        @Header("Authorization") authorization: String
    ): Call<AuthSendCallResponse>

    /**
     * Posts the code check to auth/check/code. A non-2xx reply still completes the Call, with
     * isSuccessful false, body() null and the server payload in errorBody, so callers must test
     * the status before reading the VerificationAuthResponse.
     */
    @POST("auth/check/code")
    fun verifyAuthCode(
        @Body body: VerificationAuthBody,
        @Header("Authorization") authorization: String
    ): Call<VerificationAuthResponse>

    /**
     * Checks a token at auth/check/token. The Authorization argument is copied into the header
     * verbatim, so any scheme prefix the server expects must already be part of the string the
     * caller passes.
     */
    @POST("auth/check/token")
    fun verifyAuthToken(
        @Body body: VerificationAuthTokenBody,
        @Header("Authorization") authorization: String
    ): Call<VerificationAuthTokenResponse>

    /**
     * Posts to auth/kill. The returned Call is single-use, so retrying after a failure needs
     * clone() or a fresh call to this method rather than executing the same object again.
     */
    @POST("auth/kill")
    fun killAuth(
        @Body body: KillVerificationAuthBody,
        @Header("Authorization") authorization: String
    ): Call<KillVerificationAuthResponse>

    /**
     * Although named after resetting security settings, this maps to auth/kill/all, so search
     * server logs by that path. It uses the ResetSecuritySettingsAuth body and response pair.
     */
    @POST("auth/kill/all")
    fun resetSecuritySettingsAuth(
        @Body body: ResetSecuritySettingsAuthBody,
        @Header("Authorization") authorization: String
    ): Call<ResetSecuritySettingsAuthResponse>

    /**
     * Posts to auth/confirm/push/code. The path has no leading slash, so Retrofit resolves it
     * under the base URL's own path, which therefore has to end with a slash; the same holds for
     * every path here.
     */
    @POST("auth/confirm/push/code")
    fun pushAuthentication(
        @Body body: PushAuthenticationBody,
        @Header("Authorization") authorization: String
    ): Call<PushAuthenticationResponse>

    // Data endpoints
    @POST("user/get/balance")
    fun getUserBalance(
        @Body body: UserBalanceBody,
        @Header("Authorization") authorization: String
    ): Call<UserBalanceResponse>

    /**
     * Posts to user/get/trips. No method in this interface declares query or path parameters, so
     * any paging or filter values have to travel inside TripsListBody.
     */
    @POST("user/get/trips")
    fun getTripsList(
        @Body body: TripsListBody,
        @Header("Authorization") authorization: String
    ): Call<TripsListResponse>

    /**
     * Despite the singular name, this reads rent/list/get into RentalAgreementResponse.
     * getRentalAgreementDetail posts separately to rent/get with its own types.
     */
    @POST("rent/list/get")
    fun getRentalAgreement(
        @Body body: RentalAgreementBody,
        @Header("Authorization") authorization: String
    ): Call<RentalAgreementResponse>

    /**
     * Named for parks but posts to user/get/cabinets, returning ParksListResponse.
     */
    @POST("user/get/cabinets")
    fun getParksList(
        @Body body: ParksListBody,
        @Header("Authorization") authorization: String
    ): Call<ParksListResponse>

    /**
     * Posts to user/get/transactions. When run with execute() the call blocks the calling thread,
     * which on Android must not be the main thread or the platform throws a network-on-main-thread
     * exception.
     */
    @POST("user/get/transactions")
    fun getTransactionsList(
        @Body body: TransactionsListBody,
        @Header("Authorization") authorization: String
    ): Call<TransactionsListResponse>

    /**
     * Reads user/get/chats. The per-chat methods further down use other user/... chat paths, each
     * with its own body type.
     */
    @POST("user/get/chats")
    fun getChatsList(
        @Body body: ChatsListBody,
        @Header("Authorization") authorization: String
    ): Call<ChatsListResponse>

    // User management endpoints
    @POST("user/payouts/requisite/add")
    fun addNewPayoutRequisites(
        @Body body: AddNewPayoutRequisitesBody,
        @Header("Authorization") authorization: String
    ): Call<AddNewPayoutRequisitesResponse>

    /**
     * Posts to user/payouts/requisite/set. The add, set and delete calls share the
     * user/payouts/requisite prefix but use separate body classes, so a field added to one body is
     * not sent by the others.
     */
    @POST("user/payouts/requisite/set")
    fun changePayoutRequisites(
        @Body body: ChangePayoutRequisitesBody,
        @Header("Authorization") authorization: String
    ): Call<ChangePayoutRequisitesResponse>

    /**
     * Posts to user/payouts/requisite/delete. The body is serialized by the converter configured
     * on the Retrofit instance, not by anything declared in this interface.
     */
    @POST("user/payouts/requisite/delete")
    fun deletePayoutRequisites(
        @Body body: DeletePayoutRequisitesBody,
        @Header("Authorization") authorization: String
    ): Call<DeletePayoutRequisitesResponse>

    /**
     * Named addUser but posts to user/partner/program/add, next to the other user/partner/program
     * paths used by getPartnerProgramStats and partnerProgramAttachPromocode.
     */
    @POST("user/partner/program/add")
    fun addUser(
        @Body body: AddUserBody,
        @Header("Authorization") authorization: String
    ): Call<AddUserResponse>

    // Benzuber endpoints
    @POST("fuels/order/status")
    fun checkBenzuberOrderStatus(
        @Body body: CheckBenzuberOrderStatusBody,
        @Header("Authorization") authorization: String
    ): Call<CheckBenzuberOrderStatusResponse>

    /**
     * Reads fuels/order/active/get. With enqueue, Retrofit on Android delivers the callback on the
     * main thread by default, so the handler can touch the UI but must not block.
     */
    @POST("fuels/order/active/get")
    fun getBenzuberActiveOrder(
        @Body body: BenzuberActiveOrderBody,
        @Header("Authorization") authorization: String
    ): Call<BenzuberActiveOrderResponse>

    /**
     * Reads fuels/orders/get. Note the plural orders segment, unlike the singular order in the
     * status and active-order paths.
     */
    @POST("fuels/orders/get")
    fun getBenzuberOrdersList(
        @Body body: BenzuberOrdersListBody,
        @Header("Authorization") authorization: String
    ): Call<BenzuberOrdersListResponse>

    /**
     * This is the only fuels path with add before order. InitOrderAndIdResponse is used by no
     * other method here, so changing that model affects only this call.
     */
    @POST("fuels/add/order")
    fun initFuelsOrderAndId(
        @Body body: InitOrderAndIdBody,
        @Header("Authorization") authorization: String
    ): Call<InitOrderAndIdResponse>

    // Car Inspection endpoints
    @POST("car/checkup/add/photo")
    fun carInspectionAddGeneralPhoto(
        @Body body: CarInspectionUploadGeneralPhotoBody,
        @Header("Authorization") authorization: String
    ): Call<CarInspectionUploadGeneralPhotoResponse>

    /**
     * Posts to car/checkup/add/photo/damage. No Multipart or Part annotations appear in this
     * interface, so any photo payload travels inside the body model as converted by the Retrofit
     * converter.
     */
    @POST("car/checkup/add/photo/damage")
    fun carInspectionAddNewDefect(
        @Body body: CarInspectionUploadNewDefectBody,
        @Header("Authorization") authorization: String
    ): Call<CarInspectionUploadNewDefectResponse>

    /**
     * Posts to car/checkup/approve. If the reply cannot be decoded into
     * CarInspectionApproveInspectionResponse, the error reaches onFailure or is thrown from
     * execute rather than arriving as a Response.
     */
    @POST("car/checkup/approve")
    fun carInspectionApproveInspection(
        @Body body: CarInspectionApproveInspectionBody,
        @Header("Authorization") authorization: String
    ): Call<CarInspectionApproveInspectionResponse>

    /**
     * Reads car/checkup/get/cars, the only inspection path that nests get under checkup.
     */
    @POST("car/checkup/get/cars")
    fun carInspectionCarsList(
        @Body body: CarInspectionCarsListBody,
        @Header("Authorization") authorization: String
    ): Call<CarInspectionCarsListResponse>

    /**
     * Posts to car/add/checkup. Here the verb comes before checkup, while most other inspection
     * paths begin with car/checkup.
     */
    @POST("car/add/checkup")
    fun carInspectionCreate(
        @Body body: CarInspectionCreateBody,
        @Header("Authorization") authorization: String
    ): Call<CarInspectionCreateResponse>

    /**
     * Posts to car/checkup/remove/photo/damage, the counterpart of the add/photo/damage path used
     * by carInspectionAddNewDefect.
     */
    @POST("car/checkup/remove/photo/damage")
    fun carInspectionDeleteDefect(
        @Body body: CarInspectionDeleteDefectBody,
        @Header("Authorization") authorization: String
    ): Call<CarInspectionDeleteDefectResponse>

    /**
     * Posts to car/checkup/ping. Retrofit adds no polling or timing, so any repeat interval is up
     * to the caller, and each repeat needs a new Call.
     */
    @POST("car/checkup/ping")
    fun carInspectionPing(
        @Body body: CarInspectionPingBody,
        @Header("Authorization") authorization: String
    ): Call<CarInspectionPingResponse>

    /**
     * Named as settings but posts to car/get/checkup. getCarInspectionsList uses car/get/checkups,
     * so the two paths differ only by the trailing s.
     */
    @POST("car/get/checkup")
    fun carInspectionSettings(
        @Body body: CarInspectionSettingsBody,
        @Header("Authorization") authorization: String
    ): Call<CarInspectionSettingsResponse>

    /**
     * Posts to car/checkup/commit, which photocontrol mirrors with car/photocontrol/commit.
     */
    @POST("car/checkup/commit")
    fun carInspectionSubmit(
        @Body body: CarInspectionSubmitBody,
        @Header("Authorization") authorization: String
    ): Call<CarInspectionSubmitResponse>

    /**
     * Posts to car/checkup/odometer/add. checkOdometer further down uses the separate
     * car/check/odometer path with the OpenShiftCheckOdometer types.
     */
    @POST("car/checkup/odometer/add")
    fun carInspectionSubmitOdometer(
        @Body body: CarInspectionSubmitOdometerBody,
        @Header("Authorization") authorization: String
    ): Call<CarInspectionSubmitOdometerResponse>

    // Chat endpoints
    @POST("user/complete/chat")
    fun chatComplete(
        @Body body: ChatCompleteBody,
        @Header("Authorization") authorization: String
    ): Call<ChatCompleteResponse>

    /**
     * Posts to user/delete/chat/message. The chat write paths put the verb before chat: complete,
     * delete, edit, rate, add and create each sit under their own segment.
     */
    @POST("user/delete/chat/message")
    fun chatDeleteMessage(
        @Body body: ChatDeleteMessageBody,
        @Header("Authorization") authorization: String
    ): Call<ChatDeleteMessageResponse>

    /**
     * Posts to user/edit/chat/message with the ChatEditMessage pair.
     */
    @POST("user/edit/chat/message")
    fun chatEditMessage(
        @Body body: ChatEditMessageBody,
        @Header("Authorization") authorization: String
    ): Call<ChatEditMessageResponse>

    /**
     * Posts to user/rate/chat.
     */
    @POST("user/rate/chat")
    fun chatRating(
        @Body body: ChatRatingBody,
        @Header("Authorization") authorization: String
    ): Call<ChatRatingResponse>

    /**
     * Posts to user/add/chat/message. chatUploadAttachmentFile uses the sibling path
     * user/add/chat/file.
     */
    @POST("user/add/chat/message")
    fun chatSendMessage(
        @Body body: ChatSendMessageBody,
        @Header("Authorization") authorization: String
    ): Call<ChatSendMessageResponse>

    /**
     * Posts to user/add/chat/file as an ordinary converted body, since this interface declares no
     * multipart upload.
     */
    @POST("user/add/chat/file")
    fun chatUploadAttachmentFile(
        @Body body: ChatUploadAttachmentFileBody,
        @Header("Authorization") authorization: String
    ): Call<ChatUploadAttachmentFileResponse>

    /**
     * Posts to user/create/chat, returning ChatCreateResponse.
     */
    @POST("user/create/chat")
    fun createChat(
        @Body body: ChatCreateBody,
        @Header("Authorization") authorization: String
    ): Call<ChatCreateResponse>

    /**
     * Reads user/get/chat/data into ChatInfoResponse.
     */
    @POST("user/get/chat/data")
    fun getChatInfo(
        @Body body: ChatInfoBody,
        @Header("Authorization") authorization: String
    ): Call<ChatInfoResponse>

    /**
     * Reads user/get/chat/messages. Chat reads use user/get/chat/..., while chat writes put the
     * verb before chat.
     */
    @POST("user/get/chat/messages")
    fun getChatMessagesList(
        @Body body: ChatMessagesListBody,
        @Header("Authorization") authorization: String
    ): Call<ChatMessagesListResponse>

    /**
     * Named for park chat titles; posts to user/get/chat/titles.
     */
    @POST("user/get/chat/titles")
    fun getParkChatTitles(
        @Body body: ParkChatTitlesBody,
        @Header("Authorization") authorization: String
    ): Call<ParkChatTitlesResponse>

    // Cabinet settings endpoints
    @POST("user/get/aggregator/cabinets")
    fun getChangeCarSettings(
        @Body body: ChangeCarSettingsBody,
        @Header("Authorization") authorization: String
    ): Call<ChangeCarSettingsResponse>

    /**
     * Posts to user/set/cabinet/car/bind. Reads in this group mostly use user/get/cabinet/... and
     * writes use user/set/cabinet/...; getChangeCarSettings instead reads
     * user/get/aggregator/cabinets.
     */
    @POST("user/set/cabinet/car/bind")
    fun saveChangeCar(
        @Body body: SaveChangeCarBody,
        @Header("Authorization") authorization: String
    ): Call<SaveChangeCarResponse>

    /**
     * Reads user/get/cabinet/payout/settings. savePayoutSettings writes to the matching set path.
     */
    @POST("user/get/cabinet/payout/settings")
    fun getPayoutSettings(
        @Body body: PayoutSettingsBody,
        @Header("Authorization") authorization: String
    ): Call<PayoutSettingsResponse>

    /**
     * Reads user/get/cabinet/profile/settings. saveProfileSettings posts to the matching
     * user/set/cabinet/profile/settings path.
     */
    @POST("user/get/cabinet/profile/settings")
    fun getProfileSettings(
        @Body body: ProfileSettingsBody,
        @Header("Authorization") authorization: String
    ): Call<ProfileSettingsResponse>

    /**
     * Reads user/get/cabinet/photos. saveProfileSettingsPhoto posts to the matching
     * user/set/cabinet/photos path.
     */
    @POST("user/get/cabinet/photos")
    fun getProfileSettingsPhotos(
        @Body body: ProfileSettingsPhotosBody,
        @Header("Authorization") authorization: String
    ): Call<ProfileSettingsPhotosResponse>

    /**
     * Posts to user/set/cabinet/payout/settings. getPayoutCommission also posts under
     * user/set/cabinet/payout, to the commission segment.
     */
    @POST("user/set/cabinet/payout/settings")
    fun savePayoutSettings(
        @Body body: SavePayoutSettingsBody,
        @Header("Authorization") authorization: String
    ): Call<SavePayoutSettingsResponse>
    /**
     * Posts to user/set/cabinet/profile/settings. SaveProfileSettingsBody is a separate class from
     * the ProfileSettingsBody used for reading, so the two can diverge.
     */
    @POST("user/set/cabinet/profile/settings")
    fun saveProfileSettings(
        @Body body: SaveProfileSettingsBody,
        @Header("Authorization") authorization: String
    ): Call<SaveProfileSettingsResponse>

    /**
     * Posts to user/set/cabinet/photos. uploadProfilePhoto uses a different path,
     * user/update/avatar, with its own types.
     */
    @POST("user/set/cabinet/photos")
    fun saveProfileSettingsPhoto(
        @Body body: SaveProfileSettingsPhotoBody,
        @Header("Authorization") authorization: String
    ): Call<SaveProfileSettingsPhotoResponse>

    /**
     * Posts to user/set/push/token. Like every call here it takes an Authorization value, so the
     * caller must have the header value at hand when it issues the call.
     */
    @POST("user/set/push/token")
    fun savePushToken(
        @Body body: SavePushTokenBody,
        @Header("Authorization") authorization: String
    ): Call<SavePushTokenResponse>

    /**
     * Named as park user detail but posts to user/get/cabinet/accounts.
     */
    @POST("user/get/cabinet/accounts")
    fun getParkUserDetail(
        @Body body: ParkUserDetailBody,
        @Header("Authorization") authorization: String
    ): Call<ParkUserDetailResponse>

    /**
     * Posts to document/sign/list. This call and the two document/code calls below make up the
     * only document/ group in this interface.
     */
    @POST("document/sign/list")
    fun parkUserDetailSignDocuments(
        @Body body: ParkUserDetailSignDocumentsBody,
        @Header("Authorization") authorization: String
    ): Call<ParkUserDetailSignDocumentsResponse>

    /**
     * Posts to document/code/check, the partner of document/code/send used by
     * parkUserDetailSendSignDocumentsSMS. The rental flow has its own rent/code pair.
     */
    @POST("document/code/check")
    fun parkUserDetailCheckSignDocumentsSMS(
        @Body body: ParkUserDetailSignDocumentsCheckSMSBody,
        @Header("Authorization") authorization: String
    ): Call<ParkUserDetailSignDocumentsCheckSMSResponse>

    /**
     * Posts to document/code/send with the ParkUserDetailSignDocumentsSendSMS types.
     */
    @POST("document/code/send")
    fun parkUserDetailSendSignDocumentsSMS(
        @Body body: ParkUserDetailSignDocumentsSendSMSBody,
        @Header("Authorization") authorization: String
    ): Call<ParkUserDetailSignDocumentsSendSMSResponse>

    // WorkSchedule endpoints
    @POST("user/get/shift/open/settings")
    fun getShiftSettings(
        @Body body: ShiftSettingsBody,
        @Header("Authorization") authorization: String
    ): Call<ShiftSettingsResponse>

    /**
     * Reads user/get/shifts.
     */
    @POST("user/get/shifts")
    fun getShiftsList(
        @Body body: ShiftsListBody,
        @Header("Authorization") authorization: String
    ): Call<ShiftsListResponse>

    /**
     * Named detail but posts to user/shift/stats. fetchUserTripStats uses the parallel
     * user/trip/stats path.
     */
    @POST("user/shift/stats")
    fun getShiftDetail(
        @Body body: ShiftDetailBody,
        @Header("Authorization") authorization: String
    ): Call<ShiftDetailResponse>

    /**
     * Unlike its neighbours this method has no get prefix. It posts to user/trip/stats with
     * TripDetailBody and TripDetailResponse, so search by those types rather than by the method
     * name.
     */
    @POST("user/trip/stats")
    fun fetchUserTripStats(
        @Body body: TripDetailBody,
        @Header("Authorization") authorization: String
    ): Call<TripDetailResponse>

    /**
     * Reads user/get/photocontrols, while the photocontrol detail, upload, commit and settings
     * calls below sit under car/.
     */
    @POST("user/get/photocontrols")
    fun getPhotocontrolsList(
        @Body body: PhotocontrolsListBody,
        @Header("Authorization") authorization: String
    ): Call<PhotocontrolsListResponse>

    /**
     * Reads car/get/photocontrol. getPhotocontrolSettings appends /settings to the same path.
     */
    @POST("car/get/photocontrol")
    fun getPhotocontrolDetail(
        @Body body: PhotocontrolDetailBody,
        @Header("Authorization") authorization: String
    ): Call<PhotocontrolDetailResponse>

    /**
     * Posts to car/photocontrol/add/photo, which mirrors car/checkup/add/photo used for car
     * inspections.
     */
    @POST("car/photocontrol/add/photo")
    fun uploadPhotocontrolCarPhoto(
        @Body body: UploadPhotocontrolCarPhotoBody,
        @Header("Authorization") authorization: String
    ): Call<UploadPhotocontrolCarPhotoResponse>

    /**
     * Posts to car/photocontrol/commit, which mirrors car/checkup/commit.
     */
    @POST("car/photocontrol/commit")
    fun submitPhotocontrol(
        @Body body: SubmitPhotocontrolBody,
        @Header("Authorization") authorization: String
    ): Call<SubmitPhotocontrolResponse>

    /**
     * Reads car/get/photocontrol/settings.
     */
    @POST("car/get/photocontrol/settings")
    fun getPhotocontrolSettings(
        @Body body: PhotocontrolSettingsBody,
        @Header("Authorization") authorization: String
    ): Call<PhotocontrolSettingsResponse>

    /**
     * Reads car/get/checkups, one character away from the car/get/checkup path of
     * carInspectionSettings. Keep the two distinct when editing either string.
     */
    @POST("car/get/checkups")
    fun getCarInspectionsList(
        @Body body: CarInspectionsListBody,
        @Header("Authorization") authorization: String
    ): Call<CarInspectionsListResponse>

    /**
     * Reads autoregistration/list/get. Autoregistration is written as a single path segment in all
     * three autoregistration calls.
     */
    @POST("autoregistration/list/get")
    fun getAutoRegistrationsList(
        @Body body: AutoRegListBody,
        @Header("Authorization") authorization: String
    ): Call<AutoRegListResponse>

    /**
     * Reads autoregistration/data/get. submitAutoRegistration posts to the same resource with post
     * in place of get.
     */
    @POST("autoregistration/data/get")
    fun getAutoRegistrationData(
        @Body body: AutoRegistrationDataBody,
        @Header("Authorization") authorization: String
    ): Call<AutoRegistrationDataResponse>

    /**
     * Posts to autoregistration/data/post.
     */
    @POST("autoregistration/data/post")
    fun submitAutoRegistration(
        @Body body: SubmitAutoRegistrationBody,
        @Header("Authorization") authorization: String
    ): Call<SubmitAutoRegistrationResponse>

    /**
     * Reads tops/active/get.
     */
    @POST("tops/active/get")
    fun getActiveTops(
        @Body body: ActiveTopsBody,
        @Header("Authorization") authorization: String
    ): Call<ActiveTopsResponse>

    /**
     * Named detail, but the path segment is profile: tops/profile/get.
     */
    @POST("tops/profile/get")
    fun getTopDetail(
        @Body body: TopDetailBody,
        @Header("Authorization") authorization: String
    ): Call<TopDetailResponse>

    /**
     * Reads tops/list/get.
     */
    @POST("tops/list/get")
    fun getTopsList(
        @Body body: TopsListBody,
        @Header("Authorization") authorization: String
    ): Call<TopsListResponse>

    /**
     * Posts to tops/name/hide.
     */
    @POST("tops/name/hide")
    fun topHideName(
        @Body body: TopHideNameBody,
        @Header("Authorization") authorization: String
    ): Call<TopHideNameResponse>

    /**
     * Uses the same waybills/list path as getWaybillsList but sends a TestRouteBody imported from
     * the repositories package. It returns the raw ResponseBody, which skips response conversion;
     * the caller must read it at most once and close it, as OkHttp requires.
     */
    @POST("waybills/list")
    fun testRoute(
        @Body body: TestRouteBody,
        @Header("Authorization") authorization: String
    ): Call<ResponseBody>

    /**
     * Reads rent/get into RentalAgreementDetailResponse.
     */
    @POST("rent/get")
    fun getRentalAgreementDetail(
        @Body body: RentalAgreementDetailBody,
        @Header("Authorization") authorization: String
    ): Call<RentalAgreementDetailResponse>

    /**
     * Reads rent/documents/list.
     */
    @POST("rent/documents/list")
    fun getRentalAgreementDetailDocuments(
        @Body body: RentalAgreementDocumentsBody,
        @Header("Authorization") authorization: String
    ): Call<RentalAgreementDocumentsResponse>

    /**
     * Named as signing but posts to rent/code/send. checkCodeRentalAgreement posts to
     * rent/code/check with its own types.
     */
    @POST("rent/code/send")
    fun signRentalAgreementDocuments(
        @Body body: RentalAgreementSignDocumentsBody,
        @Header("Authorization") authorization: String
    ): Call<RentalAgreementSignDocumentsResponse>

    /**
     * Posts to rent/code/check.
     */
    @POST("rent/code/check")
    fun checkCodeRentalAgreement(
        @Body body: RentalAgreementCheckCodeBody,
        @Header("Authorization") authorization: String
    ): Call<RentalAgreementCheckCodeResponse>

    /**
     * Posts to waybills/list and, unlike testRoute on the same path, converts the reply into
     * WaybillsListResponse.
     */
    @POST("waybills/list")
    fun getWaybillsList(
        @Body body: WaybillsListBody,
        @Header("Authorization") authorization: String
    ): Call<WaybillsListResponse>

    /**
     * Takes BrandContactsBody but returns ParkContactsResponse, the same response type as
     * getParkContacts, so changing that model affects both calls.
     */
    @POST("park/get/contacts/brand")
    fun getBrandContacts(
        @Body body: BrandContactsBody,
        @Header("Authorization") authorization: String
    ): Call<ParkContactsResponse>

    /**
     * Posts to park/get/contacts. getBrandContacts adds a /brand segment and shares this response
     * type.
     */
    @POST("park/get/contacts")
    fun getParkContacts(
        @Body body: ParkContactsBody,
        @Header("Authorization") authorization: String
    ): Call<ParkContactsResponse>

    /**
     * Reads knowlegebase/article/get. All three knowledge base paths spell the segment
     * knowlegebase, and editing that spelling changes the URL actually requested.
     */
    @POST("knowlegebase/article/get")
    fun getKnowledgeBaseDetail(
        @Body body: KnowledgeBaseDetailBody,
        @Header("Authorization") authorization: String
    ): Call<KnowledgeBaseDetailResponse>

    /**
     * Reads knowlegebase/tree/get.
     */
    @POST("knowlegebase/tree/get")
    fun getKnowledgeBaseTree(
        @Body body: KnowledgeBaseTreeBody,
        @Header("Authorization") authorization: String
    ): Call<KnowledgeBaseTreeResponse>

    /**
     * Posts to knowlegebase/search/article/get.
     */
    @POST("knowlegebase/search/article/get")
    fun knowledgeBaseSearch(
        @Body body: KnowledgeBaseSearchBody,
        @Header("Authorization") authorization: String
    ): Call<KnowledgeBaseSearchResponse>

    /**
     * Reads park/get/news/list.
     */
    @POST("park/get/news/list")
    fun getNewsList(
        @Body body: NewsListBody,
        @Header("Authorization") authorization: String
    ): Call<NewsListResponse>

    /**
     * Reads park/get/news/record. The request type is NewsFullBody, not a body named after detail.
     */
    @POST("park/get/news/record")
    fun getNewsDetail(
        @Body body: NewsFullBody,
        @Header("Authorization") authorization: String
    ): Call<NewsDetailResponse>

    /**
     * Posts to park/set/news/record/confirm. setAllNewsConfirmed appends /all to this path.
     */
    @POST("park/set/news/record/confirm")
    fun confirmReadNews(
        @Body body: ConfirmReadNewsBody,
        @Header("Authorization") authorization: String
    ): Call<ConfirmReadNewsResponse>

    /**
     * Posts to park/set/news/record/confirm/all.
     */
    @POST("park/set/news/record/confirm/all")
    fun setAllNewsConfirmed(
        @Body body: AllNewsConfirmedBody,
        @Header("Authorization") authorization: String
    ): Call<AllNewsConfirmedResponse>

    /**
     * Posts to user/login/log and returns the raw ResponseBody, so no model is decoded. Even when
     * the content is ignored, the body has to be closed.
     */
    @POST("user/login/log")
    fun saveLoginLog(
        @Body body: SaveLoginLogBody,
        @Header("Authorization") authorization: String
    ): Call<ResponseBody>

    /**
     * Named as a getter but posts to user/set/cabinet/payout/commission, returning
     * PayoutCommissionResponse.
     */
    @POST("user/set/cabinet/payout/commission")
    fun getPayoutCommission(
        @Body body: PayoutCommissionBody,
        @Header("Authorization") authorization: String
    ): Call<PayoutCommissionResponse>

    /**
     * Posts to user/make/cabinet/payout. transferAccount uses another user/make path,
     * user/make/balance/change.
     */
    @POST("user/make/cabinet/payout")
    fun requestPayout(
        @Body body: RequestPayoutBody,
        @Header("Authorization") authorization: String
    ): Call<RequestPayoutResponse>

    /**
     * Reads user/get/cabinet/payout/history.
     */
    @POST("user/get/cabinet/payout/history")
    fun getPayoutsList(
        @Body body: PayoutsListBody,
        @Header("Authorization") authorization: String
    ): Call<PayoutsListResponse>

    /**
     * Reads user/get/regular/transactions/history, a separate path from the user/get/transactions
     * used by getTransactionsList.
     */
    @POST("user/get/regular/transactions/history")
    fun getRegularPayments(
        @Body body: RegularPaymentsBody,
        @Header("Authorization") authorization: String
    ): Call<RegularPaymentsResponse>

    /**
     * Reads user/partner/program/stats.
     */
    @POST("user/partner/program/stats")
    fun getPartnerProgramStats(
        @Body body: PartnerProgramStatsBody,
        @Header("Authorization") authorization: String
    ): Call<PartnerProgramStatsResponse>

    /**
     * Reads user/get/partner/program/data. Here get comes before partner, while the stats, add and
     * promocode paths begin with user/partner/program.
     */
    @POST("user/get/partner/program/data")
    fun getPartnerProgram(
        @Body body: PartnerProgramBody,
        @Header("Authorization") authorization: String
    ): Call<PartnerProgramResponse>

    /**
     * Posts to user/partner/program/promocode/check.
     */
    @POST("user/partner/program/promocode/check")
    fun partnerProgramAttachPromocode(
        @Body body: PartnerProgramAttachPromocodeBody,
        @Header("Authorization") authorization: String
    ): Call<PartnerProgramAttachPromocodeResponse>

    /**
     * Posts to replenishment/create.
     */
    @POST("replenishment/create")
    fun replenishBalance(
        @Body body: ReplenishBalanceBody,
        @Header("Authorization") authorization: String
    ): Call<ReplenishBalanceResponse>

    /**
     * Reads replenishment/data/get.
     */
    @POST("replenishment/data/get")
    fun getReplenishBalanceInfo(
        @Body body: ReplenishBalanceInfoBody,
        @Header("Authorization") authorization: String
    ): Call<ReplenishBalanceInfoResponse>

    /**
     * Posts to replenishment/card/unbind.
     */
    @POST("replenishment/card/unbind")
    fun replenishBalanceDeleteSavedCard(
        @Body body: ReplenishBalanceDeleteSavedCardBody,
        @Header("Authorization") authorization: String
    ): Call<ReplenishBalanceDeleteSavedCardResponse>

    /**
     * Posts to user/make/balance/change.
     */
    @POST("user/make/balance/change")
    fun transferAccount(
        @Body body: TransferAccountBody,
        @Header("Authorization") authorization: String
    ): Call<TransferAccountResponse>

    /**
     * Posts to car/check/odometer with the OpenShiftCheckOdometer types, separate from the car
     * inspection odometer path.
     */
    @POST("car/check/odometer")
    fun checkOdometer(
        @Body body: OpenShiftCheckOdometerBody,
        @Header("Authorization") authorization: String
    ): Call<OpenShiftCheckOdometerResponse>

    /**
     * Posts to user/shift/open. getShiftSettings reads the matching path
     * user/get/shift/open/settings.
     */
    @POST("user/shift/open")
    fun openShift(
        @Body body: OpenShiftBody,
        @Header("Authorization") authorization: String
    ): Call<OpenShiftResponse>

    /**
     * Posts to user/shift/photo.
     */
    @POST("user/shift/photo")
    fun uploadShiftCarPhoto(
        @Body body: UploadShiftCarPhotoBody,
        @Header("Authorization") authorization: String
    ): Call<UploadShiftCarPhotoResponse>

    /**
     * Posts to user/shift/close. The open, photo and close calls share the user/shift/ prefix.
     */
    @POST("user/shift/close")
    fun closeShift(
        @Body body: CloseShiftBody,
        @Header("Authorization") authorization: String
    ): Call<CloseShiftResponse>

    /**
     * Posts to user/update/avatar.
     */
    @POST("user/update/avatar")
    fun uploadProfilePhoto(
        @Body body: ProfilePhotoBody,
        @Header("Authorization") authorization: String
    ): Call<ProfilePhotoResponse>

    /**
     * Reads get/user/overspeed. Unlike most paths here, it starts with get/user rather than
     * user/get.
     */
    @POST("get/user/overspeed")
    fun getOverSpeedList(
        @Body body: OverSpeedListBody,
        @Header("Authorization") authorization: String
    ): Call<OverSpeedListResponse>

    /**
     * Reads get/user/overspeed/detail.
     */
    @POST("get/user/overspeed/detail")
    fun getOverSpeedDetail(
        @Body body: OverSpeedDetailBody,
        @Header("Authorization") authorization: String
    ): Call<OverSpeedDetailResponse>

    /**
     * Reads user/penalties/list/get.
     */
    @POST("user/penalties/list/get")
    fun getPenaltiesList(
        @Body body: PenaltiesListBody,
        @Header("Authorization") authorization: String
    ): Call<PenaltiesListResponse>

    /**
     * Reads user/penalty/get, with the singular penalty segment.
     */
    @POST("user/penalty/get")
    fun getPenaltyDetail(
        @Body body: PenaltyDetailBody,
        @Header("Authorization") authorization: String
    ): Call<PenaltyDetailResponse>

    /**
     * Posts to user/password/check.
     */
    @POST("user/password/check")
    fun checkSecuritySettingsPassword(
        @Body body: CheckSecuritySettingsPasswordBody,
        @Header("Authorization") authorization: String
    ): Call<CheckSecuritySettingsPasswordResponse>

    /**
     * Posts to user/security/edit with the SecuritySettingsSave types.
     */
    @POST("user/security/edit")
    fun editSecuritySettings(
        @Body body: SecuritySettingsSaveBody,
        @Header("Authorization") authorization: String
    ): Call<SecuritySettingsSaveResponse>

    /**
     * Posts to registration/settings, using the RegistrationBrandMedia body and response types.
     */
    @POST("registration/settings")
    fun getRegistrationBrandMedia(
        @Body body: RegistrationBrandMediaBody,
        @Header("Authorization") authorization: String
    ): Call<RegistrationBrandMediaResponse>

    /**
     * Posts to the bare registration path, which Retrofit appends directly to the base URL. Like
     * every other method it still requires an Authorization value.
     */
    @POST("registration")
    fun registration(
        @Body body: RegistrationBody,
        @Header("Authorization") authorization: String
    ): Call<RegistrationResponse>
}
