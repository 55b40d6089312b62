/*
 * Backs the cabinet screens with one MutableLiveData per server endpoint, each exposed read-only
 * through a property, a getter function or both. A request method runs on Dispatchers.IO, builds a
 * body from the stored token, the ids and a millisecond timestamp, signs the body's JSON, and
 * enqueues the call from api() with either a named closure class or the inner Posting callback.
 * That callback posts the answer or a built failure object, and the reset methods put null back on
 * the main thread. Push-token saving runs apart from this, in launched coroutines that read and
 * update ProfileDao.
 */
package ru.bratanor.cabman.data.repositories

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.yandex.metrica.YandexMetrica
import java.nio.CharBuffer
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.bratanor.cabman.data.db.AppDatabase
import ru.bratanor.cabman.data.db.models.PushToken
import ru.bratanor.cabman.data.remote.ApiInterface
import ru.bratanor.cabman.data.remote.ApiServiceSavePushToken
import ru.bratanor.cabman.data.remote.models.ActiveTopsBody
import ru.bratanor.cabman.data.remote.models.ActiveTopsResponse
import ru.bratanor.cabman.data.remote.models.AddNewPayoutRequisitesBody
import ru.bratanor.cabman.data.remote.models.AddNewPayoutRequisitesResponse
import ru.bratanor.cabman.data.remote.models.AddUserBody
import ru.bratanor.cabman.data.remote.models.AddUserResponse
import ru.bratanor.cabman.data.remote.models.AllNewsConfirmedBody
import ru.bratanor.cabman.data.remote.models.AllNewsConfirmedResponse
import ru.bratanor.cabman.data.remote.models.AutoRegListBody
import ru.bratanor.cabman.data.remote.models.AutoRegListResponse
import ru.bratanor.cabman.data.remote.models.AutoRegistrationDataBody
import ru.bratanor.cabman.data.remote.models.AutoRegistrationDataResponse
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
import ru.bratanor.cabman.data.remote.models.ChatsListFilter
import ru.bratanor.cabman.data.remote.models.ChatsListResponse
import ru.bratanor.cabman.data.remote.models.CheckSecuritySettingsPasswordBody
import ru.bratanor.cabman.data.remote.models.CheckSecuritySettingsPasswordResponse
import ru.bratanor.cabman.data.remote.models.CloseShiftBody
import ru.bratanor.cabman.data.remote.models.CloseShiftResponse
import ru.bratanor.cabman.data.remote.models.ConfirmReadNewsBody
import ru.bratanor.cabman.data.remote.models.ConfirmReadNewsResponse
import ru.bratanor.cabman.data.remote.models.DeletePayoutRequisitesBody
import ru.bratanor.cabman.data.remote.models.DeletePayoutRequisitesResponse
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
import ru.bratanor.cabman.data.remote.models.OverSpeedListFilters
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
import ru.bratanor.cabman.data.remote.models.PartnerProgramStatsFilters
import ru.bratanor.cabman.data.remote.models.PartnerProgramStatsResponse
import ru.bratanor.cabman.data.remote.models.PaymentSettings
import ru.bratanor.cabman.data.remote.models.PayoutCommissionBody
import ru.bratanor.cabman.data.remote.models.PayoutCommissionResponse
import ru.bratanor.cabman.data.remote.models.PayoutSettingsBody
import ru.bratanor.cabman.data.remote.models.PayoutSettingsResponse
import ru.bratanor.cabman.data.remote.models.PayoutsListBody
import ru.bratanor.cabman.data.remote.models.PayoutsListFilter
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
import ru.bratanor.cabman.data.remote.models.PhotocontrolsListFilter
import ru.bratanor.cabman.data.remote.models.PhotocontrolsListResponse
import ru.bratanor.cabman.data.remote.models.ProfilePhotoBody
import ru.bratanor.cabman.data.remote.models.ProfilePhotoResponse
import ru.bratanor.cabman.data.remote.models.ProfileSettingsBody
import ru.bratanor.cabman.data.remote.models.ProfileSettingsPhotosBody
import ru.bratanor.cabman.data.remote.models.ProfileSettingsPhotosResponse
import ru.bratanor.cabman.data.remote.models.ProfileSettingsResponse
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
import ru.bratanor.cabman.data.remote.models.SecuritySettingsSaveBody
import ru.bratanor.cabman.data.remote.models.SecuritySettingsSaveResponse
import ru.bratanor.cabman.data.remote.models.ShiftDetailBody
import ru.bratanor.cabman.data.remote.models.ShiftDetailResponse
import ru.bratanor.cabman.data.remote.models.ShiftSettingsBody
import ru.bratanor.cabman.data.remote.models.ShiftSettingsResponse
import ru.bratanor.cabman.data.remote.models.ShiftsListBody
import ru.bratanor.cabman.data.remote.models.ShiftsListResponse
import ru.bratanor.cabman.data.remote.models.StringBody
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
import ru.bratanor.cabman.data.remote.models.TransactionsListFilter
import ru.bratanor.cabman.data.remote.models.TransactionsListResponse
import ru.bratanor.cabman.data.remote.models.TransferAccountBody
import ru.bratanor.cabman.data.remote.models.TransferAccountResponse
import ru.bratanor.cabman.data.remote.models.TripDetailBody
import ru.bratanor.cabman.data.remote.models.TripDetailResponse
import ru.bratanor.cabman.data.remote.models.TripsListBody
import ru.bratanor.cabman.data.remote.models.TripsListFilter
import ru.bratanor.cabman.data.remote.models.TripsListResponse
import ru.bratanor.cabman.data.remote.models.UploadPhotocontrolCarPhotoBody
import ru.bratanor.cabman.data.remote.models.UploadPhotocontrolCarPhotoResponse
import ru.bratanor.cabman.data.remote.models.UploadShiftCarPhotoBody
import ru.bratanor.cabman.data.remote.models.UploadShiftCarPhotoResponse
import ru.bratanor.cabman.data.remote.models.WaybillsListBody
import ru.bratanor.cabman.data.remote.models.WaybillsListResponse
import ru.bratanor.cabman.utils.appLanguage
import ru.bratanor.cabman.utils.getSha1

// The cabinet screens' repository: each request enqueues its closure, which posts the answer to the matching LiveData.
class UserRepository(
    val network: ApiInterface,
    val networkTest: ApiInterface,
    val database: AppDatabase,
    val sharedPreferences: SharedPreferences
) {

    /**
     * savePushToken reads the cabinets from this holder and returns without work while it holds
     * null, so the parks list must have been posted before push tokens can be sent.
     */
    internal val _parksListResponse = MutableLiveData<ParksListResponse>()
    val parksListResponse: LiveData<ParksListResponse> get() = _parksListResponse
    internal val _parkUserDetailResponse = MutableLiveData<ParkUserDetailResponse>()
    val parkUserDetailResponse: LiveData<ParkUserDetailResponse> @JvmName("parkUserDetailResponseLiveData") get() = _parkUserDetailResponse
    fun getParkUserDetailResponse(): LiveData<ParkUserDetailResponse> = _parkUserDetailResponse
    internal val _parkChatTitlesResponse = MutableLiveData<ParkChatTitlesResponse>()
    /**
     * Same getter renaming as parkUserDetailResponse, needed because getParkChatTitlesResponse is
     * also declared as a function.
     */
    val parkChatTitlesResponse: LiveData<ParkChatTitlesResponse> @JvmName("parkChatTitlesResponseLiveData") get() = _parkChatTitlesResponse
    fun getParkChatTitlesResponse(): LiveData<ParkChatTitlesResponse> = _parkChatTitlesResponse
    internal val _chatCreateResponse = MutableLiveData<ChatCreateResponse>()
    /**
     * Same getter renaming, which avoids a clash with getChatCreateResponse on the JVM.
     */
    val chatCreateResponse: LiveData<ChatCreateResponse> @JvmName("chatCreateResponseLiveData") get() = _chatCreateResponse
    fun getChatCreateResponse(): LiveData<ChatCreateResponse> = _chatCreateResponse
    internal val _chatSendMessageResponse = MutableLiveData<ChatSendMessageResponse>()
    /**
     * Only a getter function exposes this holder; resetSendChatMessage and resetChatFragment both
     * clear it.
     */
    fun getChatSendMessageResponse(): LiveData<ChatSendMessageResponse> = _chatSendMessageResponse
    internal val _payoutSettingsResponse = MutableLiveData<PayoutSettingsResponse>()
    val payoutSettingsResponse: LiveData<PayoutSettingsResponse> @JvmName("payoutSettingsResponseLiveData") get() = _payoutSettingsResponse
    fun getPayoutSettingsResponse(): LiveData<PayoutSettingsResponse> = _payoutSettingsResponse
    internal val _changePayoutRequisitesResponse = MutableLiveData<ChangePayoutRequisitesResponse>()
    fun getChangePayoutRequisitesResponse(): LiveData<ChangePayoutRequisitesResponse> = _changePayoutRequisitesResponse
    internal val _deletePayoutRequisitesResponse = MutableLiveData<DeletePayoutRequisitesResponse>()
    /**
     * Same getter renaming; resetDeletePayoutRequisites is the only reset that clears it, and
     * resetRequestPayoutFragment leaves it alone.
     */
    val deletePayoutRequisitesResponse: LiveData<DeletePayoutRequisitesResponse> @JvmName("deletePayoutRequisitesResponseLiveData") get() = _deletePayoutRequisitesResponse
    fun getDeletePayoutRequisitesResponse(): LiveData<DeletePayoutRequisitesResponse> = _deletePayoutRequisitesResponse
    internal val _addNewPayoutRequisitesResponse = MutableLiveData<AddNewPayoutRequisitesResponse>()
    fun getAddNewPayoutRequisitesResponse(): LiveData<AddNewPayoutRequisitesResponse> = _addNewPayoutRequisitesResponse
    internal val _addUserResponse = MutableLiveData<AddUserResponse>()
    fun getAddUserResponse(): LiveData<AddUserResponse> = _addUserResponse
    /**
     * The car-inspection holders declare a nullable payload type, so the null written by their
     * resets is a value of the declared type that observers must handle.
     */
    internal val _carInspectionApproveInspection = MutableLiveData<CarInspectionApproveInspectionResponse?>()
    val carInspectionApproveInspection: LiveData<CarInspectionApproveInspectionResponse?> get() = _carInspectionApproveInspection
    internal val _carInspectionCreateResponse = MutableLiveData<CarInspectionCreateResponse?>()
    val carInspectionCreateResponse: LiveData<CarInspectionCreateResponse?> get() = _carInspectionCreateResponse
    internal val _carInspectionDeleteDefectResponse = MutableLiveData<CarInspectionDeleteDefectResponse?>()
    val carInspectionDeleteDefectResponse: LiveData<CarInspectionDeleteDefectResponse?> get() = _carInspectionDeleteDefectResponse
    internal val _carInspectionPingResponse = MutableLiveData<CarInspectionPingResponse?>()
    val carInspectionPingResponse: LiveData<CarInspectionPingResponse?> get() = _carInspectionPingResponse
    internal val _carInspectionSettingsResponse = MutableLiveData<CarInspectionSettingsResponse>()
    val carInspectionSettingsResponse: LiveData<CarInspectionSettingsResponse> @JvmName("carInspectionSettingsResponseLiveData") get() = _carInspectionSettingsResponse
    fun getCarInspectionSettingsResponse(): LiveData<CarInspectionSettingsResponse> = _carInspectionSettingsResponse
    internal val _carInspectionSubmitResponse = MutableLiveData<CarInspectionSubmitResponse?>()
    val carInspectionSubmitResponse: LiveData<CarInspectionSubmitResponse?> get() = _carInspectionSubmitResponse
    internal val _carInspectionSubmitOdometerResponse = MutableLiveData<CarInspectionSubmitOdometerResponse?>()
    val carInspectionSubmitOdometerResponse: LiveData<CarInspectionSubmitOdometerResponse?> get() = _carInspectionSubmitOdometerResponse
    internal val _carInspectionAddNewDefectResponse = MutableLiveData<CarInspectionUploadNewDefectResponse?>()
    val carInspectionAddNewDefectResponse: LiveData<CarInspectionUploadNewDefectResponse?> get() = _carInspectionAddNewDefectResponse
    internal val _carInspectionUploadGeneralPhotoResponse = MutableLiveData<CarInspectionUploadGeneralPhotoResponse?>()
    val carInspectionUploadGeneralPhotoResponse: LiveData<CarInspectionUploadGeneralPhotoResponse?> get() = _carInspectionUploadGeneralPhotoResponse
    /**
     * Holds the list of cars for an inspection; the list of inspections lives in the separate
     * holder below, and each has its own reset.
     */
    internal val _carInspectionCarsListResponse = MutableLiveData<CarInspectionCarsListResponse?>()
    val carInspectionCarsListResponse: LiveData<CarInspectionCarsListResponse?> get() = _carInspectionCarsListResponse
    internal val _carInspectionsListResponse = MutableLiveData<CarInspectionsListResponse>()
    fun getCarInspectionsListResponse(): LiveData<CarInspectionsListResponse> = _carInspectionsListResponse
    internal val _rentalAgreementCheckCodeResponse = MutableLiveData<RentalAgreementCheckCodeResponse>()
    fun getRentalAgreementCheckCodeResponse(): LiveData<RentalAgreementCheckCodeResponse> = _rentalAgreementCheckCodeResponse
    /**
     * Its answer comes through checkOdometer, where only the newest call's answer is forwarded;
     * resetCheckOdometer and resetOpenShiftFragment clear it.
     */
    internal val _checkOdometerResponse = MutableLiveData<OpenShiftCheckOdometerResponse>()
    val checkOdometerResponse: LiveData<OpenShiftCheckOdometerResponse> get() = _checkOdometerResponse
    internal val _checkPasswordResponse = MutableLiveData<CheckSecuritySettingsPasswordResponse>()
    val checkPasswordResponse: LiveData<CheckSecuritySettingsPasswordResponse> get() = _checkPasswordResponse
    internal val _closeShiftResponse = MutableLiveData<CloseShiftResponse>()
    fun getCloseShiftResponse(): LiveData<CloseShiftResponse> = _closeShiftResponse
    internal val _chatCompleteResponse = MutableLiveData<ChatCompleteResponse>()
    fun getChatCompleteResponse(): LiveData<ChatCompleteResponse> = _chatCompleteResponse
    internal val _confirmReadNewsResponse = MutableLiveData<ConfirmReadNewsResponse>()
    fun getConfirmReadNewsResponse(): LiveData<ConfirmReadNewsResponse> = _confirmReadNewsResponse
    internal val _chatDeleteMessageResponse = MutableLiveData<ChatDeleteMessageResponse>()
    fun getChatDeleteMessageResponse(): LiveData<ChatDeleteMessageResponse> = _chatDeleteMessageResponse
    internal val _chatEditMessageResponse = MutableLiveData<ChatEditMessageResponse>()
    fun getChatEditMessageResponse(): LiveData<ChatEditMessageResponse> = _chatEditMessageResponse
    internal val _activeTopsResponse = MutableLiveData<ActiveTopsResponse>()
    val activeTopsResponse: LiveData<ActiveTopsResponse> get() = _activeTopsResponse
    internal val _autoRegListResponse = MutableLiveData<AutoRegListResponse>()
    val autoRegListResponse: LiveData<AutoRegListResponse> get() = _autoRegListResponse
    internal val _autoRegistrationDataResponse = MutableLiveData<AutoRegistrationDataResponse>()
    fun getAutoRegistrationDataResponse(): LiveData<AutoRegistrationDataResponse> = _autoRegistrationDataResponse
    /**
     * Has the same ParkContactsResponse type as _parkContactsResponse but is a separate holder.
     * getBrandContacts and getParkContacts enqueue different closures, and resetBrandContacts and
     * resetParkContacts clear them independently.
     */
    internal val _brandContactsResponse = MutableLiveData<ParkContactsResponse>()
    val brandContactsResponse: LiveData<ParkContactsResponse> get() = _brandContactsResponse
    internal val _changeCarSettingsResponse = MutableLiveData<ChangeCarSettingsResponse>()
    val changeCarSettingsResponse: LiveData<ChangeCarSettingsResponse> get() = _changeCarSettingsResponse
    internal val _chatInfoResponse = MutableLiveData<ChatInfoResponse>()
    fun getChatInfoResponse(): LiveData<ChatInfoResponse> = _chatInfoResponse
    internal val _chatMessagesListResponse = MutableLiveData<ChatMessagesListResponse>()
    fun getChatMessagesListResponse(): LiveData<ChatMessagesListResponse> = _chatMessagesListResponse
    internal val _chatsListResponse = MutableLiveData<ChatsListResponse>()
    fun getChatsListResponse(): LiveData<ChatsListResponse> = _chatsListResponse
    internal val _knowledgeBaseDetailResponse = MutableLiveData<KnowledgeBaseDetailResponse>()
    fun getKnowledgeBaseDetailResponse(): LiveData<KnowledgeBaseDetailResponse> = _knowledgeBaseDetailResponse
    internal val _knowledgeBaseTreeResponse = MutableLiveData<KnowledgeBaseTreeResponse>()
    val knowledgeBaseTreeResponse: LiveData<KnowledgeBaseTreeResponse> get() = _knowledgeBaseTreeResponse
    internal val _knowledgeBaseSearchResponse = MutableLiveData<KnowledgeBaseSearchResponse>()
    val knowledgeBaseSearchResponse: LiveData<KnowledgeBaseSearchResponse> get() = _knowledgeBaseSearchResponse
    internal val _newsDetailResponse = MutableLiveData<NewsDetailResponse>()
    fun getNewsDetailResponse(): LiveData<NewsDetailResponse> = _newsDetailResponse
    internal val _newsListResponse = MutableLiveData<NewsListResponse>()
    fun getNewsListResponse(): LiveData<NewsListResponse> = _newsListResponse
    internal val _allNewsConfirmedResponse = MutableLiveData<AllNewsConfirmedResponse>()
    fun getAllNewsConfirmedResponse(): LiveData<AllNewsConfirmedResponse> = _allNewsConfirmedResponse
    /**
     * Nullable payload, like the penalty detail holder below; resetOverSpeedDetail writes null.
     */
    internal val _overSpeedDetailResponse = MutableLiveData<OverSpeedDetailResponse?>()
    fun getOverSpeedDetailResponse(): LiveData<OverSpeedDetailResponse?> = _overSpeedDetailResponse
    internal val _overSpeedListResponse = MutableLiveData<OverSpeedListResponse>()
    fun getOverSpeedListResponse(): LiveData<OverSpeedListResponse> = _overSpeedListResponse
    internal val _parkContactsResponse = MutableLiveData<ParkContactsResponse>()
    val parkContactsResponse: LiveData<ParkContactsResponse> @JvmName("parkContactsResponseLiveData") get() = _parkContactsResponse
    fun getParkContactsResponse(): LiveData<ParkContactsResponse> = _parkContactsResponse
    internal val _parkUserDetailSignDocumentsResponse = MutableLiveData<ParkUserDetailSignDocumentsResponse>()
    fun getParkUserDetailSignDocumentsResponse(): LiveData<ParkUserDetailSignDocumentsResponse> = _parkUserDetailSignDocumentsResponse
    /**
     * Checked-SMS answers; resetCheckSignDocumentsSMS clears it alone, and
     * resetParkUserDetailFragment clears it along with the sign-documents, send-SMS and transfer
     * holders.
     */
    internal val _parkUserDetailCheckSignDocumentsSMSResponse = MutableLiveData<ParkUserDetailSignDocumentsCheckSMSResponse>()
    fun getParkUserDetailCheckSignDocumentsSMSResponse(): LiveData<ParkUserDetailSignDocumentsCheckSMSResponse> = _parkUserDetailCheckSignDocumentsSMSResponse
    internal val _parkUserDetailSendSignDocumentsSMSResponse = MutableLiveData<ParkUserDetailSignDocumentsSendSMSResponse>()
    fun getParkUserDetailSendSignDocumentsSMSResponse(): LiveData<ParkUserDetailSignDocumentsSendSMSResponse> = _parkUserDetailSendSignDocumentsSMSResponse
    internal val _partnerProgramResponse = MutableLiveData<PartnerProgramResponse>()
    fun getPartnerProgramResponse(): LiveData<PartnerProgramResponse> = _partnerProgramResponse
    internal val _partnerProgramStatsResponse = MutableLiveData<PartnerProgramStatsResponse>()
    val partnerProgramStatsResponse: LiveData<PartnerProgramStatsResponse> get() = _partnerProgramStatsResponse
    internal val _partnerProgramAttachPromocode = MutableLiveData<PartnerProgramAttachPromocodeResponse>()
    fun getPartnerProgramAttachPromocode(): LiveData<PartnerProgramAttachPromocodeResponse> = _partnerProgramAttachPromocode
    internal val _payoutCommissionResponse = MutableLiveData<PayoutCommissionResponse>()
    fun getPayoutCommissionResponse(): LiveData<PayoutCommissionResponse> = _payoutCommissionResponse
    internal val _payoutsListResponse = MutableLiveData<PayoutsListResponse>()
    fun getPayoutsListResponse(): LiveData<PayoutsListResponse> = _payoutsListResponse
    internal val _penaltiesListResponse = MutableLiveData<PenaltiesListResponse>()
    fun getPenaltiesListResponse(): LiveData<PenaltiesListResponse> = _penaltiesListResponse
    /**
     * Nullable payload; resetPenaltyDetail is the only method here that clears it.
     */
    internal val _penaltyDetailResponse = MutableLiveData<PenaltyDetailResponse?>()
    val penaltyDetailResponse: LiveData<PenaltyDetailResponse?> get() = _penaltyDetailResponse
    internal val _photocontrolDetailResponse = MutableLiveData<PhotocontrolDetailResponse>()
    fun getPhotocontrolDetailResponse(): LiveData<PhotocontrolDetailResponse> = _photocontrolDetailResponse
    internal val _photocontrolSettingsResponse = MutableLiveData<PhotocontrolSettingsResponse>()
    fun getPhotocontrolSettingsResponse(): LiveData<PhotocontrolSettingsResponse> = _photocontrolSettingsResponse
    internal val _photocontrolsListResponse = MutableLiveData<PhotocontrolsListResponse>()
    val photocontrolsListResponse: LiveData<PhotocontrolsListResponse> get() = _photocontrolsListResponse
    internal val _profileSettingsResponse = MutableLiveData<ProfileSettingsResponse>()
    fun getProfileSettingsResponse(): LiveData<ProfileSettingsResponse> = _profileSettingsResponse
    internal val _profileSettingsPhotosResponse = MutableLiveData<ProfileSettingsPhotosResponse>()
    fun getProfileSettingsPhotosResponse(): LiveData<ProfileSettingsPhotosResponse> = _profileSettingsPhotosResponse
    internal val _regularPaymentsResponse = MutableLiveData<RegularPaymentsResponse>()
    val regularPaymentsResponse: LiveData<RegularPaymentsResponse> get() = _regularPaymentsResponse
    internal val _rentalAgreementResponse = MutableLiveData<RentalAgreementResponse>()
    fun getRentalAgreementResponse(): LiveData<RentalAgreementResponse> = _rentalAgreementResponse
    internal val _rentalAgreementDetailResponse = MutableLiveData<RentalAgreementDetailResponse>()
    fun getRentalAgreementDetailResponse(): LiveData<RentalAgreementDetailResponse> = _rentalAgreementDetailResponse
    internal val _rentalAgreementDetailDocumentsResponse = MutableLiveData<RentalAgreementDocumentsResponse>()
    fun getRentalAgreementDetailDocumentsResponse(): LiveData<RentalAgreementDocumentsResponse> = _rentalAgreementDetailDocumentsResponse
    internal val _rentalAgreementSignDocumentsResponse = MutableLiveData<RentalAgreementSignDocumentsResponse>()
    fun getRentalAgreementSignDocumentsResponse(): LiveData<RentalAgreementSignDocumentsResponse> = _rentalAgreementSignDocumentsResponse
    internal val _replenishBalanceInfoResponse = MutableLiveData<ReplenishBalanceInfoResponse>()
    fun getReplenishBalanceInfoResponse(): LiveData<ReplenishBalanceInfoResponse> = _replenishBalanceInfoResponse
    internal val _shiftDetailResponse = MutableLiveData<ShiftDetailResponse>()
    val shiftDetailResponse: LiveData<ShiftDetailResponse> get() = _shiftDetailResponse
    internal val _shiftSettingsResponse = MutableLiveData<ShiftSettingsResponse>()
    val shiftSettingsResponse: LiveData<ShiftSettingsResponse> get() = _shiftSettingsResponse
    internal val _shiftsListResponse = MutableLiveData<ShiftsListResponse>()
    fun getShiftsListResponse(): LiveData<ShiftsListResponse> = _shiftsListResponse
    internal val _topDetailResponse = MutableLiveData<TopDetailResponse>()
    fun getTopDetailResponse(): LiveData<TopDetailResponse> = _topDetailResponse
    internal val _topsListResponse = MutableLiveData<TopsListResponse>()
    val topsListResponse: LiveData<TopsListResponse> get() = _topsListResponse
    internal val _transactionsListResponse = MutableLiveData<TransactionsListResponse>()
    fun getTransactionsListResponse(): LiveData<TransactionsListResponse> = _transactionsListResponse
    internal val _tripDetailResponse = MutableLiveData<TripDetailResponse>()
    fun getTripDetailResponse(): LiveData<TripDetailResponse> = _tripDetailResponse
    internal val _tripsListResponse = MutableLiveData<TripsListResponse>()
    fun getTripsListResponse(): LiveData<TripsListResponse> = _tripsListResponse
    internal val _waybillsListResponse = MutableLiveData<WaybillsListResponse>()
    fun getWaybillsListResponse(): LiveData<WaybillsListResponse> = _waybillsListResponse
    /**
     * Cleared by three methods: resetKillAuth, resetMenuFragment and resetParksListFragment.
     */
    internal val _killVerificationAuthResponse = MutableLiveData<KillVerificationAuthResponse>()
    val killVerificationAuthResponse: LiveData<KillVerificationAuthResponse> get() = _killVerificationAuthResponse
    internal val _openShiftResponse = MutableLiveData<OpenShiftResponse>()
    val openShiftResponse: LiveData<OpenShiftResponse> get() = _openShiftResponse
    internal val _chatRatingResponse = MutableLiveData<ChatRatingResponse>()
    fun getChatRatingResponse(): LiveData<ChatRatingResponse> = _chatRatingResponse
    internal val _saveProfileSettingsResponse = MutableLiveData<SaveProfileSettingsResponse>()
    fun getSaveProfileSettingsResponse(): LiveData<SaveProfileSettingsResponse> = _saveProfileSettingsResponse
    internal val _saveProfileSettingsPhotoResponse = MutableLiveData<SaveProfileSettingsPhotoResponse>()
    fun getSaveProfileSettingsPhotoResponse(): LiveData<SaveProfileSettingsPhotoResponse> = _saveProfileSettingsPhotoResponse
    /**
     * Written by UserRepositorySaveSecuritySettingsClosure2x1, which is also given the isChecked
     * flag that was sent.
     */
    internal val _saveSecuritySettingsResponse = MutableLiveData<SecuritySettingsSaveResponse>()
    val saveSecuritySettingsResponse: LiveData<SecuritySettingsSaveResponse> get() = _saveSecuritySettingsResponse
    /**
     * Posting writes this holder for resetSecuritySettingsAuth; like every Posting holder, it
     * receives a built failure object on error, not null.
     */
    internal val _resetSecuritySettingsAuthResponse = MutableLiveData<ResetSecuritySettingsAuthResponse>()
    val resetSecuritySettingsAuthResponse: LiveData<ResetSecuritySettingsAuthResponse> get() = _resetSecuritySettingsAuthResponse
    /**
     * Posting writes this holder for uploadChatAttachmentFile, and resetChatFragment clears it
     * together with the other chat holders.
     */
    internal val _chatUploadAttachmentFileResponse = MutableLiveData<ChatUploadAttachmentFileResponse>()
    fun getChatUploadAttachmentFileResponse(): LiveData<ChatUploadAttachmentFileResponse> = _chatUploadAttachmentFileResponse
    internal val _savePayoutSettingsResponse = MutableLiveData<SavePayoutSettingsResponse>()
    fun getSavePayoutSettingsResponse(): LiveData<SavePayoutSettingsResponse> = _savePayoutSettingsResponse
    internal val _saveChangeCarResponse = MutableLiveData<SaveChangeCarResponse>()
    val saveChangeCarResponse: LiveData<SaveChangeCarResponse> get() = _saveChangeCarResponse
    /**
     * Posting's fill sets aspect on every posted answer, whether success or built failure, so
     * observers know which car side the answer belongs to.
     */
    internal val _uploadPhotocontrolCarPhotoResponse = MutableLiveData<UploadPhotocontrolCarPhotoResponse>()
    fun getUploadPhotocontrolCarPhotoResponse(): LiveData<UploadPhotocontrolCarPhotoResponse> = _uploadPhotocontrolCarPhotoResponse
    internal val _submitPhotocontrolResponse = MutableLiveData<SubmitPhotocontrolResponse>()
    fun getSubmitPhotocontrolResponse(): LiveData<SubmitPhotocontrolResponse> = _submitPhotocontrolResponse
    internal val _autoRegistrationSubmitResponse = MutableLiveData<SubmitAutoRegistrationResponse>()
    fun getAutoRegistrationSubmitResponse(): LiveData<SubmitAutoRegistrationResponse> = _autoRegistrationSubmitResponse
    /**
     * Posting's fill copies the requested hide flag into hideName on every answer posted here.
     */
    internal val _topHideNameResponse = MutableLiveData<TopHideNameResponse>()
    val topHideNameResponse: LiveData<TopHideNameResponse> get() = _topHideNameResponse
    internal val _requestPayoutResponse = MutableLiveData<RequestPayoutResponse>()
    fun getRequestPayoutResponse(): LiveData<RequestPayoutResponse> = _requestPayoutResponse
    /**
     * Posting's fill copies the requested replenishment type into each answer posted here.
     */
    internal val _replenishBalanceResponse = MutableLiveData<ReplenishBalanceResponse>()
    fun getReplenishBalanceResponse(): LiveData<ReplenishBalanceResponse> = _replenishBalanceResponse
    internal val _replenishBalanceDeleteSavedCardResponse = MutableLiveData<ReplenishBalanceDeleteSavedCardResponse>()
    fun getReplenishBalanceDeleteSavedCardResponse(): LiveData<ReplenishBalanceDeleteSavedCardResponse> = _replenishBalanceDeleteSavedCardResponse
    internal val _transferAccountResponse = MutableLiveData<TransferAccountResponse>()
    fun getTransferAccountResponse(): LiveData<TransferAccountResponse> = _transferAccountResponse
    /**
     * Posting's fill sets aspect on each answer, as for the photocontrol upload;
     * resetUploadShiftCarPhoto and resetOpenShiftFragment clear it.
     */
    internal val _uploadShiftCarPhotoResponse = MutableLiveData<UploadShiftCarPhotoResponse>()
    val uploadShiftCarPhotoResponse: LiveData<UploadShiftCarPhotoResponse> get() = _uploadShiftCarPhotoResponse
    /**
     * Cleared by resetProfilePhoto, resetMenuFragment and resetBottomNavigationFragment alike.
     */
    internal val _profilePhotoResponse = MutableLiveData<ProfilePhotoResponse>()
    val profilePhotoResponse: LiveData<ProfilePhotoResponse> get() = _profilePhotoResponse

    /**
     * Each reset writes null with setValue, so it must be called on the main thread, and observers
     * must read null as "no answer yet". A postValue still queued from a callback arrives after
     * the reset and replaces the null.
     */
    fun resetActiveTops() { _activeTopsResponse.value = null }
    fun resetAddNewPayoutRequisites() { _addNewPayoutRequisitesResponse.value = null }
    fun resetAddUser() { _addUserResponse.value = null }
    fun resetAllNewsConfirmed() { _allNewsConfirmedResponse.value = null }
    fun resetAutoRegList() { _autoRegListResponse.value = null }
    fun resetAutoRegistrationData() { _autoRegistrationDataResponse.value = null }
    fun resetBrandContacts() { _brandContactsResponse.value = null }
    fun resetCarInspectionAddNewDefect() { _carInspectionAddNewDefectResponse.value = null }
    fun resetCarInspectionApproveInspection() { _carInspectionApproveInspection.value = null }
    fun resetCarInspectionCarsList() { _carInspectionCarsListResponse.value = null }
    fun resetCarInspectionCreate() { _carInspectionCreateResponse.value = null }
    fun resetCarInspectionDeleteDefect() { _carInspectionDeleteDefectResponse.value = null }
    fun resetCarInspectionPing() { _carInspectionPingResponse.value = null }
    fun resetCarInspectionSettings() { _carInspectionSettingsResponse.value = null }
    fun resetCarInspectionSubmit() { _carInspectionSubmitResponse.value = null }
    fun resetCarInspectionUploadGeneralPhoto() { _carInspectionUploadGeneralPhotoResponse.value = null }
    fun resetCarInspectionsList() { _carInspectionsListResponse.value = null }
    /**
     * Clears the car-settings holder; the separate save answer in _saveChangeCarResponse is
     * cleared only by resetSaveChangeCar.
     */
    fun resetChangeCarSettingsResponse() { _changeCarSettingsResponse.value = null }
    fun resetChangePayoutRequisites() { _changePayoutRequisitesResponse.value = null }
    fun resetChatInfo() { _chatInfoResponse.value = null }
    fun resetChatMessagesList() { _chatMessagesListResponse.value = null }
    fun resetChatRating() { _chatRatingResponse.value = null }
    fun resetChatsList() { _chatsListResponse.value = null }
    /**
     * Only clears the value. The running checkOdometer call is not cancelled, so its answer can
     * still arrive and be posted afterwards.
     */
    fun resetCheckOdometer() { _checkOdometerResponse.value = null }
    fun resetCheckPassword() { _checkPasswordResponse.value = null }
    /**
     * Clears the checked-SMS holder; resetSendSignDocumentsSMS clears the send step.
     */
    fun resetCheckSignDocumentsSMS() { _parkUserDetailCheckSignDocumentsSMSResponse.value = null }
    fun resetCloseShift() { _closeShiftResponse.value = null }
    fun resetCompleteChat() { _chatCompleteResponse.value = null }
    fun resetConfirmReadNews() { _confirmReadNewsResponse.value = null }
    fun resetCreateChat() { _chatCreateResponse.value = null }
    fun resetDeleteChatMessage() { _chatDeleteMessageResponse.value = null }
    fun resetDeletePayoutRequisites() { _deletePayoutRequisitesResponse.value = null }
    fun resetEditChatMessage() { _chatEditMessageResponse.value = null }
    /**
     * Clears the verification answer that killAuth's closure receives the body for.
     */
    fun resetKillAuth() { _killVerificationAuthResponse.value = null }
    fun resetKnowledgeBaseDetail() { _knowledgeBaseDetailResponse.value = null }
    fun resetKnowledgeBaseSearch() { _knowledgeBaseSearchResponse.value = null }
    fun resetKnowledgeBaseTree() { _knowledgeBaseTreeResponse.value = null }
    fun resetNewsDetail() { _newsDetailResponse.value = null }
    fun resetNewsList() { _newsListResponse.value = null }
    fun resetOpenShift() { _openShiftResponse.value = null }
    fun resetOverSpeedDetail() { _overSpeedDetailResponse.value = null }
    fun resetOverSpeedListResponse() { _overSpeedListResponse.value = null }
    fun resetParkChatTitles() { _parkChatTitlesResponse.value = null }
    fun resetParkContacts() { _parkContactsResponse.value = null }
    fun resetParkUserDetail() { _parkUserDetailResponse.value = null }
    fun resetParkUserSignDocuments() { _parkUserDetailSignDocumentsResponse.value = null }
    fun resetParksList() { _parksListResponse.value = null }
    fun resetPartnerProgram() { _partnerProgramResponse.value = null }
    fun resetPartnerProgramAttachPromocode() { _partnerProgramAttachPromocode.value = null }
    fun resetPartnerProgramStats() { _partnerProgramStatsResponse.value = null }
    fun resetPayoutCommission() { _payoutCommissionResponse.value = null }
    fun resetPayoutSettings() { _payoutSettingsResponse.value = null }
    fun resetPayoutsList() { _payoutsListResponse.value = null }
    fun resetPenaltiesList() { _penaltiesListResponse.value = null }
    fun resetPenaltyDetail() { _penaltyDetailResponse.value = null }
    fun resetPhotocontrolDetail() { _photocontrolDetailResponse.value = null }
    fun resetPhotocontrolSettings() { _photocontrolSettingsResponse.value = null }
    fun resetPhotocontrolsList() { _photocontrolsListResponse.value = null }
    fun resetProfilePhoto() { _profilePhotoResponse.value = null }
    fun resetProfileSettings() { _profileSettingsResponse.value = null }
    fun resetProfileSettingsPhotos() { _profileSettingsPhotosResponse.value = null }
    fun resetRegularPayments() { _regularPaymentsResponse.value = null }
    fun resetRentalAgreement() { _rentalAgreementResponse.value = null }
    fun resetRentalAgreementCheckCode() { _rentalAgreementCheckCodeResponse.value = null }
    fun resetRentalAgreementDetail() { _rentalAgreementDetailResponse.value = null }
    fun resetRentalAgreementDetailDocuments() { _rentalAgreementDetailDocumentsResponse.value = null }
    fun resetRentalAgreementSignDocuments() { _rentalAgreementSignDocumentsResponse.value = null }
    fun resetReplenishBalance() { _replenishBalanceResponse.value = null }
    fun resetReplenishBalanceDeleteSavedCard() { _replenishBalanceDeleteSavedCardResponse.value = null }
    fun resetReplenishBalanceInfo() { _replenishBalanceInfoResponse.value = null }
    fun resetRequestPayout() { _requestPayoutResponse.value = null }
    fun resetResetSecuritySettingsAuth() { _resetSecuritySettingsAuthResponse.value = null }
    fun resetSaveChangeCar() { _saveChangeCarResponse.value = null }
    fun resetSavePayoutSettings() { _savePayoutSettingsResponse.value = null }
    fun resetSaveProfileSettings() { _saveProfileSettingsResponse.value = null }
    fun resetSaveProfileSettingsPhoto() { _saveProfileSettingsPhotoResponse.value = null }
    fun resetSaveSecuritySettings() { _saveSecuritySettingsResponse.value = null }
    fun resetSendChatMessage() { _chatSendMessageResponse.value = null }
    fun resetSendSignDocumentsSMS() { _parkUserDetailSendSignDocumentsSMSResponse.value = null }
    fun resetShiftDetail() { _shiftDetailResponse.value = null }
    fun resetShiftSettings() { _shiftSettingsResponse.value = null }
    fun resetShiftsList() { _shiftsListResponse.value = null }
    fun resetSubmitAutoRegistration() { _autoRegistrationSubmitResponse.value = null }
    /**
     * Clears the car-inspection odometer answer, not the shift odometer check, which
     * resetCheckOdometer handles.
     */
    fun resetSubmitOdometer() { _carInspectionSubmitOdometerResponse.value = null }
    fun resetSubmitPhotocontrol() { _submitPhotocontrolResponse.value = null }
    fun resetTopDetail() { _topDetailResponse.value = null }
    fun resetTopHideName() { _topHideNameResponse.value = null }
    fun resetTopsList() { _topsListResponse.value = null }
    fun resetTransactionsList() { _transactionsListResponse.value = null }
    fun resetTransferAccount() { _transferAccountResponse.value = null }
    fun resetTripDetail() { _tripDetailResponse.value = null }
    fun resetTripsList() { _tripsListResponse.value = null }
    fun resetUploadChatAttachmentFile() { _chatUploadAttachmentFileResponse.value = null }
    fun resetUploadPhotocontrolCarPhoto() { _uploadPhotocontrolCarPhotoResponse.value = null }
    fun resetUploadShiftCarPhoto() { _uploadShiftCarPhotoResponse.value = null }
    fun resetWaybillsList() { _waybillsListResponse.value = null }

    /**
     * Screen-level resets clear, in one main-thread call, the holders a screen observes. This one,
     * named as it stands, clears the active tops and the hide-name answer.
     */
    fun resetActiveTopFramgment() { _activeTopsResponse.value = null; _topHideNameResponse.value = null }
    /**
     * Clears eight chat holders. The chats list and the create-chat answer stay, so a return to
     * the list does not lose them.
     */
    fun resetChatFragment() { _chatInfoResponse.value = null; _chatMessagesListResponse.value = null; _chatSendMessageResponse.value = null; _chatEditMessageResponse.value = null; _chatDeleteMessageResponse.value = null; _chatUploadAttachmentFileResponse.value = null; _chatRatingResponse.value = null; _chatCompleteResponse.value = null }
    /**
     * Shares _profilePhotoResponse with resetBottomNavigationFragment, so either screen's reset
     * removes the other's photo answer too.
     */
    fun resetMenuFragment() { _profilePhotoResponse.value = null; _killVerificationAuthResponse.value = null }
    /**
     * Clears the park user detail and the profile photo; the sign-documents holders are left to
     * resetParkUserDetailFragment.
     */
    fun resetBottomNavigationFragment() { _parkUserDetailResponse.value = null; _profilePhotoResponse.value = null }
    /**
     * Clears the four open-shift holders. As with resetCheckOdometer, the last odometer call is
     * not cancelled.
     */
    fun resetOpenShiftFragment() { _openShiftResponse.value = null; _checkOdometerResponse.value = null; _uploadShiftCarPhotoResponse.value = null; _shiftSettingsResponse.value = null }
    /**
     * Clears the transfer answer and the three sign-documents steps, whose holders are sign, send
     * SMS and check SMS.
     */
    fun resetParkUserDetailFragment() { _transferAccountResponse.value = null; _parkUserDetailSignDocumentsResponse.value = null; _parkUserDetailSendSignDocumentsSMSResponse.value = null; _parkUserDetailCheckSignDocumentsSMSResponse.value = null }
    /**
     * Also clears the kill-auth and password-check answers shown on the parks list, plus the park
     * contacts.
     */
    fun resetParksListFragment() { _parksListResponse.value = null; _killVerificationAuthResponse.value = null; _checkPasswordResponse.value = null; _parkContactsResponse.value = null }
    /**
     * Includes the close-shift answer along with the photocontrol submit, upload and settings
     * holders.
     */
    fun resetPhotocontrolPassingFragment() { _closeShiftResponse.value = null; _submitPhotocontrolResponse.value = null; _uploadPhotocontrolCarPhotoResponse.value = null; _photocontrolSettingsResponse.value = null }
    /**
     * Clears five payout holders; the delete and add-requisites answers are left for their own
     * resets.
     */
    fun resetRequestPayoutFragment() { _changePayoutRequisitesResponse.value = null; _savePayoutSettingsResponse.value = null; _payoutSettingsResponse.value = null; _payoutCommissionResponse.value = null; _requestPayoutResponse.value = null }

    /**
     * Read on every request, so a change to the "api" preference switches interfaces from the next
     * call on; a missing key counts as "api" and picks network.
     */
    private fun api(): ApiInterface = if (sharedPreferences.getString("api", "api") == "api") network else networkTest
    /**
     * A missing token gives "", which is still sent and signed.
     */
    private fun token(): String = sharedPreferences.getString("token", "")!!
    /**
     * A missing device id gives ""; only getParkUserDetail, saveLoginLog and savePushToken send
     * it.
     */
    private fun deviceId(): String = sharedPreferences.getString("device_id", "")!!
    /**
     * Parses body.toString() with JSONObject and hashes it with getSha1 and the fixed key string.
     * A toString that is not JSON text throws JSONException here, before enqueue, and the
     * exception leaves the request method.
     */
    private fun sign(body: Any): String = JSONObject(body.toString()).getSha1("YOUR_API_SIGNATURE_KEY")

    /**
     * The body has no cabinet or user id, only the token and timestamp; the closure receives the
     * body along with this repository.
     */
    suspend fun getParksList() = withContext(Dispatchers.IO) {
        val body = ParksListBody(auth_token = token(), timestamp = Date().time)
        api().getParksList(body, sign(body)).enqueue(UserRepositoryGetParksListClosure2x1(this@UserRepository, body))
    }

    /**
     * Both flags default to false, so a plain call does not force a balance update. The device id
     * is read from preferences and signed with the rest.
     */
    suspend fun getParkUserDetail(parkId: String, userId: String, forceUpdateBalance: Boolean = false, readyForAutoReg: Boolean = false) = withContext(Dispatchers.IO) {
        val body = ParkUserDetailBody(auth_token = token(), cabinet_id = parkId, user_id = userId, balance_force_update = forceUpdateBalance, ready_auto_reg_form = readyForAutoReg, device_id = deviceId(), timestamp = Date().time)
        api().getParkUserDetail(body, sign(body)).enqueue(UserRepositoryGetParkUserDetailClosure2x1(this@UserRepository, body))
    }

    suspend fun getParkChatTitles(parkId: String, userId: String) = withContext(Dispatchers.IO) {
        val body = ParkChatTitlesBody(auth_token = token(), cabinet_id = parkId, user_id = userId, timestamp = Date().time)
        api().getParkChatTitles(body, sign(body)).enqueue(UserRepositoryGetParkChatTitlesClosure2x1(this@UserRepository, body))
    }

    /**
     * uniqueId defaults to null and is passed unchanged as unique_id.
     */
    suspend fun createChat(parkId: String, userId: String, title: String, uniqueId: String? = null) = withContext(Dispatchers.IO) {
        val body = ChatCreateBody(auth_token = token(), cabinet_id = parkId, user_id = userId, title = title, unique_id = uniqueId, timestamp = Date().time)
        api().createChat(body, sign(body)).enqueue(UserRepositoryCreateChatClosure2x1(this@UserRepository, body))
    }

    /**
     * attachments is a single string sent as files, and delayedDateTime goes to date_time, staying
     * null unless a delayed send is requested.
     */
    suspend fun sendChatMessage(parkId: String, userId: String, chatId: String, text: String, attachments: String, delayedDateTime: String? = null) = withContext(Dispatchers.IO) {
        val body = ChatSendMessageBody(auth_token = token(), cabinet_id = parkId, user_id = userId, chat_id = chatId, text = text, date_time = delayedDateTime, files = attachments, timestamp = Date().time)
        api().chatSendMessage(body, sign(body)).enqueue(UserRepositorySendChatMessageClosure2x1(this@UserRepository, body))
    }

    suspend fun getPayoutSettings(parkId: String, userId: String) = withContext(Dispatchers.IO) {
        val body = PayoutSettingsBody(auth_token = token(), cabinet_id = parkId, user_id = userId, timestamp = Date().time)
        api().getPayoutSettings(body, sign(body)).enqueue(UserRepositoryGetPayoutSettingsClosure2x1(this@UserRepository, body))
    }

    /**
     * Change and delete both send the chosen id as requisite_id; only the endpoint and the
     * receiving holder differ.
     */
    suspend fun changePayoutRequisites(parkId: String, userId: String, requisitesId: String) = withContext(Dispatchers.IO) {
        val body = ChangePayoutRequisitesBody(auth_token = token(), cabinet_id = parkId, user_id = userId, requisite_id = requisitesId, timestamp = Date().time)
        api().changePayoutRequisites(body, sign(body)).enqueue(UserRepositoryChangePayoutRequisitesClosure2x1(this@UserRepository, body))
    }

    suspend fun deletePayoutRequisites(parkId: String, userId: String, requisitesId: String) = withContext(Dispatchers.IO) {
        val body = DeletePayoutRequisitesBody(auth_token = token(), cabinet_id = parkId, user_id = userId, requisite_id = requisitesId, timestamp = Date().time)
        api().deletePayoutRequisites(body, sign(body)).enqueue(UserRepositoryDeletePayoutRequisitesClosure2x1(this@UserRepository, body))
    }

    /**
     * Every requisites field is sent whatever the method: paymentMethod becomes type, title
     * becomes requisite_name, sbpPhoneNumber becomes sbp_number and account becomes
     * payment_account.
     */
    suspend fun addNewPayoutRequisites(parkId: String, userId: String, paymentMethod: String, title: String, cardNumber: String, qiwiNumber: String, bic: String, account: String, receiver: String, receiverInn: String, sbpPhoneNumber: String, sbpBankId: String) = withContext(Dispatchers.IO) {
        val body = AddNewPayoutRequisitesBody(auth_token = token(), cabinet_id = parkId, user_id = userId, type = paymentMethod, requisite_name = title, payment_account = account, payment_bic = bic, payment_receiver = receiver, payment_receiver_inn = receiverInn, card_number = cardNumber, qiwi_number = qiwiNumber, sbp_number = sbpPhoneNumber, sbp_bank_id = sbpBankId, timestamp = Date().time)
        api().addNewPayoutRequisites(body, sign(body)).enqueue(UserRepositoryAddNewPayoutRequisitesClosure2x1(this@UserRepository, body))
    }

    /**
     * The parameters run surname, name, thirdName and map to last_name, first_name and
     * middle_name; thirdName may be null. The closure receives only the repository, not the body.
     */
    suspend fun addUser(parkId: String, userId: String, surname: String, name: String, thirdName: String?, phone: String) = withContext(Dispatchers.IO) {
        val body = AddUserBody(auth_token = token(), cabinet_id = parkId, user_id = userId, first_name = name, last_name = surname, middle_name = thirdName, phone = phone, timestamp = Date().time)
        api().addUser(body, sign(body)).enqueue(UserRepositoryAddUserClosure2x1(this@UserRepository))
    }

    /**
     * value goes to user_answer and the parameter sign to user_sign. Inside, sign(body) still
     * resolves to the private function, because a String? parameter has no invoke operator.
     */
    suspend fun carInspectionApproveInspection(parkId: String, userId: String, inspectionId: String, value: Boolean, sign: String?) = withContext(Dispatchers.IO) {
        val body = CarInspectionApproveInspectionBody(auth_token = token(), cabinet_id = parkId, user_id = userId, checkup_id = inspectionId, user_answer = value, user_sign = sign, timestamp = Date().time)
        api().carInspectionApproveInspection(body, sign(body)).enqueue(UserRepositoryCarInspectionApproveInspectionClosure2x1(this@UserRepository))
    }

    /**
     * type is sent as checkup_type; the closure is given only the repository.
     */
    suspend fun carInspectionCreate(parkId: String, userId: String, carId: String, type: String) = withContext(Dispatchers.IO) {
        val body = CarInspectionCreateBody(auth_token = token(), cabinet_id = parkId, user_id = userId, car_id = carId, checkup_type = type, timestamp = Date().time)
        api().carInspectionCreate(body, sign(body)).enqueue(UserRepositoryCarInspectionCreateClosure2x1(this@UserRepository))
    }

    /**
     * The facing and marker values are not in the body, which sends only the inspection and defect
     * ids; they are passed only to the closure.
     */
    suspend fun carInspectionDeleteDefect(parkId: String, userId: String, inspectionId: String, defectId: String, facing: String, default_photo_block_sizes_marker_id: String, default_photo_block_sizes_marker_text: String, default_photo_block_sizes_marker_x: Float, default_photo_block_sizes_marker_y: Float) = withContext(Dispatchers.IO) {
        val body = CarInspectionDeleteDefectBody(auth_token = token(), cabinet_id = parkId, user_id = userId, checkup_id = inspectionId, defect_id = defectId, timestamp = Date().time)
        api().carInspectionDeleteDefect(body, sign(body)).enqueue(UserRepositoryCarInspectionDeleteDefectClosure2x1(facing, default_photo_block_sizes_marker_id, default_photo_block_sizes_marker_text, default_photo_block_sizes_marker_x, default_photo_block_sizes_marker_y, this@UserRepository))
    }

    suspend fun carInspectionPing(parkId: String, userId: String, inspectionId: String) = withContext(Dispatchers.IO) {
        val body = CarInspectionPingBody(auth_token = token(), cabinet_id = parkId, user_id = userId, checkup_id = inspectionId, timestamp = Date().time)
        api().carInspectionPing(body, sign(body)).enqueue(UserRepositoryCarInspectionPingClosure2x1(this@UserRepository))
    }

    /**
     * Sends both the car id and the inspection id as car_id and checkup_id.
     */
    suspend fun carInspectionSettings(parkId: String, userId: String, carId: String, inspectionId: String) = withContext(Dispatchers.IO) {
        val body = CarInspectionSettingsBody(auth_token = token(), cabinet_id = parkId, user_id = userId, car_id = carId, checkup_id = inspectionId, timestamp = Date().time)
        api().carInspectionSettings(body, sign(body)).enqueue(UserRepositoryCarInspectionSettingsClosure2x1(this@UserRepository))
    }

    /**
     * A null responsibleSignImageBase64 is sent as "", current_equipment goes to result_equipment,
     * and comment goes to description.
     */
    suspend fun carInspectionSubmit(parkId: String, userId: String, inspectionId: String, current_equipment: String, respondentSignImageBase64: String, responsibleSignImageBase64: String?, comment: String) = withContext(Dispatchers.IO) {
        val body = CarInspectionSubmitBody(auth_token = token(), cabinet_id = parkId, user_id = userId, checkup_id = inspectionId, result_equipment = current_equipment, user_sign = respondentSignImageBase64, user_responsible_sign = responsibleSignImageBase64 ?: "", description = comment, timestamp = Date().time)
        api().carInspectionSubmit(body, sign(body)).enqueue(UserRepositoryCarInspectionSubmitClosure2x1(this@UserRepository))
    }

    /**
     * The odometer is sent as an Int in odometer_value, unlike closeShift, which sends a string.
     */
    suspend fun carInspectionSubmitOdometer(parkId: String, userId: String, inspectionId: String, odometer: Int) = withContext(Dispatchers.IO) {
        val body = CarInspectionSubmitOdometerBody(auth_token = token(), cabinet_id = parkId, user_id = userId, checkup_id = inspectionId, odometer_value = odometer, timestamp = Date().time)
        api().carInspectionSubmitOdometer(body, sign(body)).enqueue(UserRepositoryCarInspectionSubmitOdometerClosure2x1(this@UserRepository))
    }

    /**
     * Marker text goes to comment, marker id to area, facing to photo_type, the grade to
     * defect_grade and the coordinates to point_x and point_y. The same marker values and facing
     * are also handed to the closure.
     */
    suspend fun carInspectionUploadDefectPhoto(parkId: String, userId: String, inspectionId: String, photoBase64: String, default_photo_block_sizes_marker_x: Float, default_photo_block_sizes_marker_y: Float, facing: String, default_photo_block_sizes_marker_id: String, default_photo_block_sizes_marker_text: String, default_photo_block_sizes_defect_grade: String) = withContext(Dispatchers.IO) {
        val body = CarInspectionUploadNewDefectBody(auth_token = token(), cabinet_id = parkId, user_id = userId, checkup_id = inspectionId, file_base64 = photoBase64, comment = default_photo_block_sizes_marker_text, area = default_photo_block_sizes_marker_id, photo_type = facing, defect_grade = default_photo_block_sizes_defect_grade, point_x = default_photo_block_sizes_marker_x, point_y = default_photo_block_sizes_marker_y, timestamp = Date().time)
        api().carInspectionAddNewDefect(body, sign(body)).enqueue(UserRepositoryCarInspectionUploadDefectPhotoClosure2x1(this@UserRepository, default_photo_block_sizes_marker_id, default_photo_block_sizes_marker_text, facing, default_photo_block_sizes_marker_x, default_photo_block_sizes_marker_y))
    }

    /**
     * facing is both sent as photo_type and passed to the closure.
     */
    suspend fun carInspectionUploadGeneralPhoto(parkId: String, userId: String, inspectionId: String, photoBase64: String, facing: String) = withContext(Dispatchers.IO) {
        val body = CarInspectionUploadGeneralPhotoBody(auth_token = token(), cabinet_id = parkId, user_id = userId, checkup_id = inspectionId, file_base64 = photoBase64, photo_type = facing, timestamp = Date().time)
        api().carInspectionAddGeneralPhoto(body, sign(body)).enqueue(UserRepositoryCarInspectionUploadGeneralPhotoClosure2x1(this@UserRepository, facing))
    }

    /**
     * Returns the cars list into _carInspectionCarsListResponse; getCarInspectionsList below is a
     * separate endpoint.
     */
    suspend fun getCarInspectionCarsList(parkId: String, userId: String) = withContext(Dispatchers.IO) {
        val body = CarInspectionCarsListBody(auth_token = token(), cabinet_id = parkId, user_id = userId, timestamp = Date().time)
        api().carInspectionCarsList(body, sign(body)).enqueue(UserRepositoryGetCarInspectionCarsListClosure2x1(this@UserRepository))
    }

    suspend fun getCarInspectionsList(parkId: String, userId: String) = withContext(Dispatchers.IO) {
        val body = CarInspectionsListBody(auth_token = token(), cabinet_id = parkId, user_id = userId, timestamp = Date().time)
        api().getCarInspectionsList(body, sign(body)).enqueue(UserRepositoryGetCarInspectionsListClosure2x1(this@UserRepository))
    }

    /**
     * The parameter named customerId is sent as contract_id, next to the code.
     */
    suspend fun checkCodeRentalAgreement(parkId: String, userId: String, customerId: String, code: String) = withContext(Dispatchers.IO) {
        val body = RentalAgreementCheckCodeBody(auth_token = token(), cabinet_id = parkId, user_id = userId, contract_id = customerId, code = code, timestamp = Date().time)
        api().checkCodeRentalAgreement(body, sign(body)).enqueue(UserRepositoryCheckCodeRentalAgreementClosure2x1(this@UserRepository, body))
    }

    /**
     * Written by checkOdometer and compared inside the callbacks, which can run on a thread other
     * than the caller's.
     */
    @Volatile private var checkOdometerCall: Call<OpenShiftCheckOdometerResponse>? = null

    /**
     * Unlike the other requests, the body, the signature and the cancel run on the caller's
     * context, and only the enqueue is moved to Dispatchers.IO.
     */
    suspend fun checkOdometer(parkId: String, userId: String, carId: String, odometer: String) {
        val body = OpenShiftCheckOdometerBody(auth_token = token(), cabinet_id = parkId, user_id = userId, shift_odometer_start = odometer, car_id = carId, timestamp = Date().time)
        // Only the check of the latest reading counts: the earlier one is cancelled (on the caller's thread, in typing
        // order) and its answer dropped.
        val closure = UserRepositoryCheckOdometerClosure2x1(this@UserRepository, body)
        val call = api().checkOdometer(body, sign(body))
        // cancel on a call that has already finished does nothing, so the first check and each
        // later one can cancel unconditionally.
        checkOdometerCall?.cancel()
        checkOdometerCall = call
        withContext(Dispatchers.IO) {
            call.enqueue(object : Callback<OpenShiftCheckOdometerResponse> {
                // Example: call A is replaced by B, and cancelling A makes Retrofit report
                // onFailure for A. Since A !== checkOdometerCall, the closure never sees it, so no
                // connection error is posted for the abandoned reading.
                override fun onResponse(call: Call<OpenShiftCheckOdometerResponse>, response: Response<OpenShiftCheckOdometerResponse>) { if (call === checkOdometerCall) closure.onResponse(call, response) }
                override fun onFailure(call: Call<OpenShiftCheckOdometerResponse>, t: Throwable) { if (call === checkOdometerCall) closure.onFailure(call, t) }
            })
        }
    }

    /**
     * The entered password is sent as additional_password.
     */
    suspend fun checkSecuritySettingsPassword(parkId: String, userId: String, password: String) = withContext(Dispatchers.IO) {
        val body = CheckSecuritySettingsPasswordBody(auth_token = token(), cabinet_id = parkId, user_id = userId, additional_password = password, timestamp = Date().time)
        api().checkSecuritySettingsPassword(body, sign(body)).enqueue(UserRepositoryCheckSecuritySettingsPasswordClosure2x1(this@UserRepository, body))
    }

    /**
     * The Int odometer is turned into a string for shift_odometer_end.
     */
    suspend fun closeShift(parkId: String, userId: String, odometer: Int) = withContext(Dispatchers.IO) {
        val body = CloseShiftBody(auth_token = token(), cabinet_id = parkId, user_id = userId, shift_odometer_end = odometer.toString(), timestamp = Date().time)
        api().closeShift(body, sign(body)).enqueue(UserRepositoryCloseShiftClosure2x1(this@UserRepository, body))
    }

    suspend fun completeChat(parkId: String, userId: String, chatId: String) = withContext(Dispatchers.IO) {
        val body = ChatCompleteBody(auth_token = token(), cabinet_id = parkId, user_id = userId, chat_id = chatId, timestamp = Date().time)
        api().chatComplete(body, sign(body)).enqueue(UserRepositoryCompleteChatClosure2x1(this@UserRepository, body))
    }

    /**
     * The read confirmation sends a single news_id; setAllNewsConfirmed marks every item without
     * an id.
     */
    suspend fun confirmReadNews(parkId: String, userId: String, newsId: String) = withContext(Dispatchers.IO) {
        val body = ConfirmReadNewsBody(auth_token = token(), cabinet_id = parkId, user_id = userId, news_id = newsId, timestamp = Date().time)
        api().confirmReadNews(body, sign(body)).enqueue(UserRepositoryConfirmReadNewsClosure2x1(this@UserRepository, body))
    }

    suspend fun deleteChatMessage(parkId: String, userId: String, chatId: String, messageId: String) = withContext(Dispatchers.IO) {
        val body = ChatDeleteMessageBody(auth_token = token(), cabinet_id = parkId, user_id = userId, chat_id = chatId, message_id = messageId, timestamp = Date().time)
        api().chatDeleteMessage(body, sign(body)).enqueue(UserRepositoryDeleteChatMessageClosure2x1(this@UserRepository, body))
    }

    /**
     * Sends the new text with chat and message ids; deleteChatMessage below sends the ids alone.
     */
    suspend fun editChatMessage(parkId: String, userId: String, chatId: String, messageId: String, text: String) = withContext(Dispatchers.IO) {
        val body = ChatEditMessageBody(auth_token = token(), cabinet_id = parkId, user_id = userId, chat_id = chatId, message_id = messageId, text = text, timestamp = Date().time)
        api().chatEditMessage(body, sign(body)).enqueue(UserRepositoryEditChatMessageClosure2x1(this@UserRepository, body))
    }

    suspend fun getActiveTops(parkId: String, userId: String) = withContext(Dispatchers.IO) {
        val body = ActiveTopsBody(auth_token = token(), cabinet_id = parkId, user_id = userId, timestamp = Date().time)
        api().getActiveTops(body, sign(body)).enqueue(UserRepositoryGetActiveTopsClosure2x1(this@UserRepository, body))
    }

    /**
     * Calls getAutoRegistrationsList on the interface; the closure receives only the repository.
     */
    suspend fun getAutoRegList(parkId: String, userId: String) = withContext(Dispatchers.IO) {
        val body = AutoRegListBody(auth_token = token(), cabinet_id = parkId, user_id = userId, timestamp = Date().time)
        api().getAutoRegistrationsList(body, sign(body)).enqueue(UserRepositoryGetAutoRegListClosure2x1(this@UserRepository))
    }

    /**
     * applicationId may be null and is sent unchanged as application_id.
     */
    suspend fun getAutoRegistrationData(parkId: String, userId: String, applicationId: String?) = withContext(Dispatchers.IO) {
        val body = AutoRegistrationDataBody(auth_token = token(), cabinet_id = parkId, user_id = userId, application_id = applicationId, timestamp = Date().time)
        api().getAutoRegistrationData(body, sign(body)).enqueue(UserRepositoryGetAutoRegistrationDataClosure2x1(this@UserRepository))
    }

    /**
     * Like getParksList, the body carries no cabinet or user id.
     */
    suspend fun getBrandContacts() = withContext(Dispatchers.IO) {
        val body = BrandContactsBody(auth_token = token(), timestamp = Date().time)
        api().getBrandContacts(body, sign(body)).enqueue(UserRepositoryGetBrandContactsClosure2x1(this@UserRepository))
    }

    suspend fun getChangeCarSettings(parkId: String, userId: String) = withContext(Dispatchers.IO) {
        val body = ChangeCarSettingsBody(auth_token = token(), cabinet_id = parkId, user_id = userId, timestamp = Date().time)
        api().getChangeCarSettings(body, sign(body)).enqueue(UserRepositoryGetChangeCarSettingsClosure2x1(this@UserRepository))
    }

    suspend fun getChatInfo(parkId: String, userId: String, chatId: String) = withContext(Dispatchers.IO) {
        val body = ChatInfoBody(auth_token = token(), cabinet_id = parkId, user_id = userId, chat_id = chatId, timestamp = Date().time)
        api().getChatInfo(body, sign(body)).enqueue(UserRepositoryGetChatInfoClosure2x1(this@UserRepository, body))
    }

    suspend fun getChatMessagesList(parkId: String, userId: String, chatId: String) = withContext(Dispatchers.IO) {
        val body = ChatMessagesListBody(auth_token = token(), cabinet_id = parkId, user_id = userId, chat_id = chatId, timestamp = Date().time)
        api().getChatMessagesList(body, sign(body)).enqueue(UserRepositoryGetChatMessagesListClosure2x1(this@UserRepository, body))
    }

    /**
     * The filter object is part of the body and so part of the signed JSON text.
     */
    suspend fun getChatsList(parkId: String, userId: String, filter: ChatsListFilter) = withContext(Dispatchers.IO) {
        val body = ChatsListBody(auth_token = token(), cabinet_id = parkId, user_id = userId, filter = filter, timestamp = Date().time)
        api().getChatsList(body, sign(body)).enqueue(UserRepositoryGetChatsListClosure2x1(this@UserRepository, body))
    }

    suspend fun getKnowledgeBaseDetail(parkId: String, userId: String, articleId: String) = withContext(Dispatchers.IO) {
        val body = KnowledgeBaseDetailBody(auth_token = token(), cabinet_id = parkId, user_id = userId, article_id = articleId, timestamp = Date().time)
        api().getKnowledgeBaseDetail(body, sign(body)).enqueue(UserRepositoryGetKnowledgeBaseDetailClosure2x1(this@UserRepository))
    }

    suspend fun getKnowledgeBaseTree(parkId: String, userId: String) = withContext(Dispatchers.IO) {
        val body = KnowledgeBaseTreeBody(auth_token = token(), cabinet_id = parkId, user_id = userId, timestamp = Date().time)
        api().getKnowledgeBaseTree(body, sign(body)).enqueue(UserRepositoryGetKnowledgeBaseTreeClosure2x1(this@UserRepository))
    }

    /**
     * The search text is sent as search_text; each call posts into _knowledgeBaseSearchResponse.
     */
    suspend fun knowledgeBaseSearch(parkId: String, userId: String, text: String) = withContext(Dispatchers.IO) {
        val body = KnowledgeBaseSearchBody(auth_token = token(), cabinet_id = parkId, user_id = userId, search_text = text, timestamp = Date().time)
        api().knowledgeBaseSearch(body, sign(body)).enqueue(UserRepositoryKnowledgeBaseSearchClosure2x1(this@UserRepository))
    }

    /**
     * Uses NewsFullBody for the detail endpoint.
     */
    suspend fun getNewsDetail(parkId: String, userId: String, newsId: String) = withContext(Dispatchers.IO) {
        val body = NewsFullBody(auth_token = token(), cabinet_id = parkId, user_id = userId, news_id = newsId, timestamp = Date().time)
        api().getNewsDetail(body, sign(body)).enqueue(UserRepositoryGetNewsDetailClosure2x1(this@UserRepository, body))
    }

    suspend fun getNewsList(parkId: String, userId: String) = withContext(Dispatchers.IO) {
        val body = NewsListBody(auth_token = token(), cabinet_id = parkId, user_id = userId, timestamp = Date().time)
        api().getNewsList(body, sign(body)).enqueue(UserRepositoryGetNewsListClosure2x1(this@UserRepository, body))
    }

    /**
     * Needs no news id.
     */
    suspend fun setAllNewsConfirmed(parkId: String, userId: String) = withContext(Dispatchers.IO) {
        val body = AllNewsConfirmedBody(auth_token = token(), cabinet_id = parkId, user_id = userId, timestamp = Date().time)
        api().setAllNewsConfirmed(body, sign(body)).enqueue(UserRepositorySetAllNewsConfirmedClosure2x1(this@UserRepository))
    }

    suspend fun getOverSpeedDetail(parkId: String, userId: String, overSpeedId: String) = withContext(Dispatchers.IO) {
        val body = OverSpeedDetailBody(auth_token = token(), cabinet_id = parkId, user_id = userId, overspeed_id = overSpeedId, timestamp = Date().time)
        api().getOverSpeedDetail(body, sign(body)).enqueue(UserRepositoryGetOverSpeedDetailClosure2x1(this@UserRepository))
    }

    /**
     * The filters object is signed along with the body; the closure receives only the repository.
     */
    suspend fun getOverSpeedList(parkId: String, userId: String, filters: OverSpeedListFilters) = withContext(Dispatchers.IO) {
        val body = OverSpeedListBody(auth_token = token(), cabinet_id = parkId, user_id = userId, filters = filters, timestamp = Date().time)
        api().getOverSpeedList(body, sign(body)).enqueue(UserRepositoryGetOverSpeedListClosure2x1(this@UserRepository))
    }

    suspend fun getParkContacts(parkId: String, userId: String) = withContext(Dispatchers.IO) {
        val body = ParkContactsBody(auth_token = token(), cabinet_id = parkId, user_id = userId, timestamp = Date().time)
        api().getParkContacts(body, sign(body)).enqueue(UserRepositoryGetParkContactsClosure2x1(this@UserRepository, body))
    }

    /**
     * The three sign-documents requests share the cabinet and user ids; only the check step sends
     * a code.
     */
    suspend fun getParkUserDetailSignDocuments(parkId: String, userId: String) = withContext(Dispatchers.IO) {
        val body = ParkUserDetailSignDocumentsBody(auth_token = token(), cabinet_id = parkId, user_id = userId, timestamp = Date().time)
        api().parkUserDetailSignDocuments(body, sign(body)).enqueue(UserRepositoryGetParkUserDetailSignDocumentsClosure2x1(this@UserRepository))
    }

    suspend fun parkUserDetailCheckSignDocumentsSMS(parkId: String, userId: String, code: String) = withContext(Dispatchers.IO) {
        val body = ParkUserDetailSignDocumentsCheckSMSBody(auth_token = token(), cabinet_id = parkId, user_id = userId, code = code, timestamp = Date().time)
        api().parkUserDetailCheckSignDocumentsSMS(body, sign(body)).enqueue(UserRepositoryParkUserDetailCheckSignDocumentsSMSClosure2x1(this@UserRepository))
    }

    suspend fun parkUserDetailSendSignDocumentsSMS(parkId: String, userId: String) = withContext(Dispatchers.IO) {
        val body = ParkUserDetailSignDocumentsSendSMSBody(auth_token = token(), cabinet_id = parkId, user_id = userId, timestamp = Date().time)
        api().parkUserDetailSendSignDocumentsSMS(body, sign(body)).enqueue(UserRepositoryParkUserDetailSendSignDocumentsSMSClosure2x1(this@UserRepository))
    }

    suspend fun getPartnerProgram(parkId: String, userId: String) = withContext(Dispatchers.IO) {
        val body = PartnerProgramBody(auth_token = token(), cabinet_id = parkId, user_id = userId, timestamp = Date().time)
        api().getPartnerProgram(body, sign(body)).enqueue(UserRepositoryGetPartnerProgramClosure2x1(this@UserRepository, body))
    }

    /**
     * Filters go in the body, as with the other list filters.
     */
    suspend fun getPartnerProgramStats(parkId: String, userId: String, filters: PartnerProgramStatsFilters) = withContext(Dispatchers.IO) {
        val body = PartnerProgramStatsBody(auth_token = token(), cabinet_id = parkId, user_id = userId, filters = filters, timestamp = Date().time)
        api().getPartnerProgramStats(body, sign(body)).enqueue(UserRepositoryGetPartnerProgramStatsClosure2x1(this@UserRepository))
    }

    suspend fun partnerProgramAttachPromocode(parkId: String, userId: String, promocode: String) = withContext(Dispatchers.IO) {
        val body = PartnerProgramAttachPromocodeBody(auth_token = token(), cabinet_id = parkId, user_id = userId, promocode = promocode, timestamp = Date().time)
        api().partnerProgramAttachPromocode(body, sign(body)).enqueue(UserRepositoryPartnerProgramAttachPromocodeClosure2x1(this@UserRepository))
    }

    /**
     * amountWithCommission is sent as payout_amount, and amount, which may be null, as
     * payout_amount_result. Example: ("1000", null, null) sends payout_amount "1000" with null
     * payout_amount_result and payouts_mode.
     */
    suspend fun getPayoutCommission(parkId: String, userId: String, amountWithCommission: String, amount: String?, payoutsMode: String?) = withContext(Dispatchers.IO) {
        val body = PayoutCommissionBody(auth_token = token(), cabinet_id = parkId, user_id = userId, payout_amount = amountWithCommission, payout_amount_result = amount, payouts_mode = payoutsMode, timestamp = Date().time)
        api().getPayoutCommission(body, sign(body)).enqueue(UserRepositoryGetPayoutCommissionClosure2x1(this@UserRepository, body))
    }

    suspend fun getPayoutsList(parkId: String, userId: String, filter: PayoutsListFilter) = withContext(Dispatchers.IO) {
        val body = PayoutsListBody(auth_token = token(), cabinet_id = parkId, user_id = userId, filter = filter, timestamp = Date().time)
        api().getPayoutsList(body, sign(body)).enqueue(UserRepositoryGetPayoutsListClosure2x1(this@UserRepository, body))
    }

    suspend fun getPenaltiesList(parkId: String, userId: String) = withContext(Dispatchers.IO) {
        val body = PenaltiesListBody(auth_token = token(), cabinet_id = parkId, user_id = userId, timestamp = Date().time)
        api().getPenaltiesList(body, sign(body)).enqueue(UserRepositoryGetPenaltiesListClosure2x1(this@UserRepository, body))
    }

    suspend fun getPenaltyDetail(parkId: String, userId: String, penaltyId: String) = withContext(Dispatchers.IO) {
        val body = PenaltyDetailBody(auth_token = token(), cabinet_id = parkId, user_id = userId, penalty_id = penaltyId, timestamp = Date().time)
        api().getPenaltyDetail(body, sign(body)).enqueue(UserRepositoryGetPenaltyDetailClosure2x1(this@UserRepository, body))
    }

    suspend fun getPhotocontrolDetail(parkId: String, userId: String, photocontrolId: String) = withContext(Dispatchers.IO) {
        // The id is sent as photo_control_id.
        val body = PhotocontrolDetailBody(auth_token = token(), cabinet_id = parkId, user_id = userId, photo_control_id = photocontrolId, timestamp = Date().time)
        api().getPhotocontrolDetail(body, sign(body)).enqueue(UserRepositoryGetPhotocontrolDetailClosure2x1(this@UserRepository, body))
    }

    suspend fun getPhotocontrolSettings(parkId: String, userId: String) = withContext(Dispatchers.IO) {
        val body = PhotocontrolSettingsBody(auth_token = token(), cabinet_id = parkId, user_id = userId, timestamp = Date().time)
        api().getPhotocontrolSettings(body, sign(body)).enqueue(UserRepositoryGetPhotocontrolSettingsClosure2x1(this@UserRepository, body))
    }

    suspend fun getPhotocontrolsList(parkId: String, userId: String, filter: PhotocontrolsListFilter) = withContext(Dispatchers.IO) {
        val body = PhotocontrolsListBody(auth_token = token(), cabinet_id = parkId, user_id = userId, filter = filter, timestamp = Date().time)
        api().getPhotocontrolsList(body, sign(body)).enqueue(UserRepositoryGetPhotocontrolsListClosure2x1(this@UserRepository, body))
    }

    suspend fun getProfileSettings(parkId: String, userId: String) = withContext(Dispatchers.IO) {
        val body = ProfileSettingsBody(auth_token = token(), cabinet_id = parkId, user_id = userId, timestamp = Date().time)
        api().getProfileSettings(body, sign(body)).enqueue(UserRepositoryGetProfileSettingsClosure2x1(this@UserRepository, body))
    }

    suspend fun getProfileSettingsPhotos(parkId: String, userId: String) = withContext(Dispatchers.IO) {
        val body = ProfileSettingsPhotosBody(auth_token = token(), cabinet_id = parkId, user_id = userId, timestamp = Date().time)
        api().getProfileSettingsPhotos(body, sign(body)).enqueue(UserRepositoryGetProfileSettingsPhotosClosure2x1(this@UserRepository, body))
    }

    suspend fun getRegularPayments(parkId: String, userId: String) = withContext(Dispatchers.IO) {
        val body = RegularPaymentsBody(auth_token = token(), cabinet_id = parkId, user_id = userId, timestamp = Date().time)
        api().getRegularPayments(body, sign(body)).enqueue(UserRepositoryGetRegularPaymentsClosure2x1(this@UserRepository, body))
    }

    suspend fun getRentalAgreement(parkId: String, userId: String) = withContext(Dispatchers.IO) {
        val body = RentalAgreementBody(auth_token = token(), cabinet_id = parkId, user_id = userId, timestamp = Date().time)
        api().getRentalAgreement(body, sign(body)).enqueue(UserRepositoryGetRentalAgreementClosure2x1(this@UserRepository, body))
    }

    /**
     * Detail, documents and sign all send the same contract_id and post to three separate holders.
     */
    suspend fun getRentalAgreementDetail(parkId: String, userId: String, contractId: String) = withContext(Dispatchers.IO) {
        val body = RentalAgreementDetailBody(auth_token = token(), cabinet_id = parkId, user_id = userId, contract_id = contractId, timestamp = Date().time)
        api().getRentalAgreementDetail(body, sign(body)).enqueue(UserRepositoryGetRentalAgreementDetailClosure2x1(this@UserRepository, body))
    }

    suspend fun getRentalAgreementDocuments(parkId: String, userId: String, contractId: String) = withContext(Dispatchers.IO) {
        val body = RentalAgreementDocumentsBody(auth_token = token(), cabinet_id = parkId, user_id = userId, contract_id = contractId, timestamp = Date().time)
        api().getRentalAgreementDetailDocuments(body, sign(body)).enqueue(UserRepositoryGetRentalAgreementDocumentsClosure2x1(this@UserRepository, body))
    }

    suspend fun signRentalAgreementDocuments(parkId: String, userId: String, contractId: String) = withContext(Dispatchers.IO) {
        val body = RentalAgreementSignDocumentsBody(auth_token = token(), cabinet_id = parkId, user_id = userId, contract_id = contractId, timestamp = Date().time)
        api().signRentalAgreementDocuments(body, sign(body)).enqueue(UserRepositorySignRentalAgreementDocumentsClosure2x1(this@UserRepository, body))
    }

    suspend fun getReplenishBalanceInfo(parkId: String, userId: String) = withContext(Dispatchers.IO) {
        val body = ReplenishBalanceInfoBody(auth_token = token(), cabinet_id = parkId, user_id = userId, timestamp = Date().time)
        api().getReplenishBalanceInfo(body, sign(body)).enqueue(UserRepositoryGetReplenishBalanceInfoClosure2x1(this@UserRepository, body))
    }

    /**
     * The shift id goes to shift_id.
     */
    suspend fun getShiftDetail(parkId: String, userId: String, shiftId: String) = withContext(Dispatchers.IO) {
        val body = ShiftDetailBody(auth_token = token(), cabinet_id = parkId, user_id = userId, shift_id = shiftId, timestamp = Date().time)
        api().getShiftDetail(body, sign(body)).enqueue(UserRepositoryGetShiftDetailClosure2x1(this@UserRepository, body))
    }

    suspend fun getShiftSettings(parkId: String, userId: String) = withContext(Dispatchers.IO) {
        val body = ShiftSettingsBody(auth_token = token(), cabinet_id = parkId, user_id = userId, timestamp = Date().time)
        api().getShiftSettings(body, sign(body)).enqueue(UserRepositoryGetShiftSettingsClosure2x1(this@UserRepository, body))
    }

    suspend fun getShiftsList(parkId: String, userId: String) = withContext(Dispatchers.IO) {
        val body = ShiftsListBody(auth_token = token(), cabinet_id = parkId, user_id = userId, timestamp = Date().time)
        api().getShiftsList(body, sign(body)).enqueue(UserRepositoryGetShiftsListClosure2x1(this@UserRepository, body))
    }

    suspend fun getTopDetail(parkId: String, userId: String, topId: String) = withContext(Dispatchers.IO) {
        val body = TopDetailBody(auth_token = token(), cabinet_id = parkId, user_id = userId, top_id = topId, timestamp = Date().time)
        api().getTopDetail(body, sign(body)).enqueue(UserRepositoryGetTopDetailClosure2x1(this@UserRepository, body))
    }

    suspend fun getTopsList(parkId: String, userId: String) = withContext(Dispatchers.IO) {
        val body = TopsListBody(auth_token = token(), cabinet_id = parkId, user_id = userId, timestamp = Date().time)
        api().getTopsList(body, sign(body)).enqueue(UserRepositoryGetTopsListClosure2x1(this@UserRepository, body))
    }

    /**
     * The parameter filter is sent as the body field filters.
     */
    suspend fun getTransactionsList(parkId: String, userId: String, filter: TransactionsListFilter) = withContext(Dispatchers.IO) {
        val body = TransactionsListBody(auth_token = token(), cabinet_id = parkId, user_id = userId, filters = filter, timestamp = Date().time)
        api().getTransactionsList(body, sign(body)).enqueue(UserRepositoryGetTransactionsListClosure2x1(this@UserRepository, body))
    }

    /**
     * The interface method is fetchUserTripStats, though the holder and names say trip detail.
     */
    suspend fun getTripDetail(parkId: String, userId: String, tripId: String) = withContext(Dispatchers.IO) {
        val body = TripDetailBody(auth_token = token(), cabinet_id = parkId, user_id = userId, trip_id = tripId, timestamp = Date().time)
        api().fetchUserTripStats(body, sign(body)).enqueue(UserRepositoryGetTripDetailClosure2x1(this@UserRepository, body))
    }

    suspend fun getTripsList(parkId: String, userId: String, filter: TripsListFilter) = withContext(Dispatchers.IO) {
        val body = TripsListBody(auth_token = token(), cabinet_id = parkId, user_id = userId, filters = filter, timestamp = Date().time)
        api().getTripsList(body, sign(body)).enqueue(UserRepositoryGetTripsListClosure2x1(this@UserRepository, body))
    }

    suspend fun getWaybillsList(parkId: String, userId: String) = withContext(Dispatchers.IO) {
        val body = WaybillsListBody(auth_token = token(), cabinet_id = parkId, user_id = userId, timestamp = Date().time)
        api().getWaybillsList(body, sign(body)).enqueue(UserRepositoryGetWaybillsListClosure2x1(this@UserRepository))
    }

    /**
     * The body has only the token, the push token and the timestamp.
     */
    suspend fun killAuth(pushToken: String) = withContext(Dispatchers.IO) {
        val body = KillVerificationAuthBody(auth_token = token(), push_token = pushToken, timestamp = Date().time)
        api().killAuth(body, sign(body)).enqueue(UserRepositoryKillAuthClosure2x1(this@UserRepository, body))
    }

    /**
     * odometer and comments may be null and are sent as given.
     */
    suspend fun openShift(parkId: String, userId: String, shiftId: String, carId: String, odometer: String?, comments: String?) = withContext(Dispatchers.IO) {
        val body = OpenShiftBody(auth_token = token(), cabinet_id = parkId, user_id = userId, shift_id = shiftId, car_id = carId, shift_odometer_start = odometer, comments = comments, timestamp = Date().time)
        api().openShift(body, sign(body)).enqueue(UserRepositoryOpenShiftClosure2x1(this@UserRepository, body))
    }

    /**
     * The rating is sent as an Int; the closure receives only the repository.
     */
    suspend fun rateChat(parkId: String, userId: String, chatId: String, rating: Int) = withContext(Dispatchers.IO) {
        val body = ChatRatingBody(auth_token = token(), cabinet_id = parkId, user_id = userId, chat_id = chatId, rating = rating, timestamp = Date().time)
        api().chatRating(body, sign(body)).enqueue(UserRepositoryRateChatClosure2x1(this@UserRepository))
    }

    /**
     * Every profile field is nullable and passed as given: surname goes to last_name, birthdate to
     * birthday, passportNumber to passport and driverLicenseNumber to driver_license.
     */
    suspend fun saveProfileSettings(parkId: String, userId: String, surname: String?, name: String?, thirdName: String?, gender: String?, phone: String?, email: String?, birthdate: String?, passportNumber: String?, passportIssue: String?, passportIssuedBy: String?, passportDepartmentCode: String?, driverLicenseNumber: String?, driverLicenseIssue: String?, address: String?, inn: String?, snils: String?) = withContext(Dispatchers.IO) {
        val body = SaveProfileSettingsBody(auth_token = token(), cabinet_id = parkId, user_id = userId, last_name = surname, first_name = name, middle_name = thirdName, gender = gender, phone = phone, email = email, birthday = birthdate, passport = passportNumber, passport_issue = passportIssue, passport_issued_by = passportIssuedBy, passport_department_code = passportDepartmentCode, driver_license = driverLicenseNumber, driver_license_issue = driverLicenseIssue, address = address, inn = inn, snils = snils, timestamp = Date().time)
        api().saveProfileSettings(body, sign(body)).enqueue(UserRepositorySaveProfileSettingsClosure2x1(this@UserRepository, body))
    }

    suspend fun saveProfileSettingsPhoto(parkId: String, userId: String, type: String, photoBase64: String) = withContext(Dispatchers.IO) {
        val body = SaveProfileSettingsPhotoBody(auth_token = token(), cabinet_id = parkId, user_id = userId, photo_type = type, file_base64 = photoBase64, timestamp = Date().time)
        api().saveProfileSettingsPhoto(body, sign(body)).enqueue(UserRepositorySaveProfileSettingsPhotoClosure2x1(this@UserRepository, body))
    }

    /**
     * isChecked is both sent as additional_password_check and handed to the closure.
     */
    suspend fun saveSecuritySettings(parkId: String, userId: String, isChecked: Boolean, password: String?, passwordRepeat: String?, currentPassword: String?) = withContext(Dispatchers.IO) {
        val body = SecuritySettingsSaveBody(auth_token = token(), cabinet_id = parkId, user_id = userId, additional_password_check = isChecked, additional_password = password, additional_password_repeat = passwordRepeat, additional_password_current = currentPassword, timestamp = Date().time)
        api().editSecuritySettings(body, sign(body)).enqueue(UserRepositorySaveSecuritySettingsClosure2x1(isChecked, this@UserRepository, body))
    }

    suspend fun resetSecuritySettingsAuth(parkId: String, userId: String) = withContext(Dispatchers.IO) {
        val body = ResetSecuritySettingsAuthBody(auth_token = token(), cabinet_id = parkId, user_id = userId, timestamp = Date().time)
        // Posting's path string is used only in reportError. The lambda receives the message,
        // timestamp and code that Posting passes and builds a failed response from them.
        api().resetSecuritySettingsAuth(body, sign(body)).enqueue(Posting("auth/kill/all", body, _resetSecuritySettingsAuthResponse) { m, t, c -> ResetSecuritySettingsAuthResponse(success = false, message = m, timestamp = t, code = c) })
    }

    suspend fun uploadChatAttachmentFile(parkId: String, userId: String, chatId: String, fileBase64: String, fileName: String) = withContext(Dispatchers.IO) {
        val body = ChatUploadAttachmentFileBody(auth_token = token(), cabinet_id = parkId, user_id = userId, chat_id = chatId, file_name = fileName, file_base64 = fileBase64, timestamp = Date().time)
        // Posting handles the answer; on error, the failure object it builds goes into the chat
        // attachment holder.
        api().chatUploadAttachmentFile(body, sign(body)).enqueue(Posting("user/add/chat/file", body, _chatUploadAttachmentFileResponse) { m, t, c -> ChatUploadAttachmentFileResponse(success = false, message = m, timestamp = t, code = c) })
    }

    suspend fun savePayoutSettings(parkId: String, userId: String, methodId: String?, periodId: String?, bic: String, account: String, receiver: String, receiverInn: String, cardNumber: String, qiwiNumber: String, sbpNumber: String, sbpBankId: String) = withContext(Dispatchers.IO) {
        val body = SavePayoutSettingsBody(auth_token = token(), cabinet_id = parkId, user_id = userId, payment_method = methodId, payment_period = periodId, payment_bic = bic, payment_account = account, payment_receiver = receiver, payment_receiver_inn = receiverInn, card_number = cardNumber, qiwi_number = qiwiNumber, sbp_number = sbpNumber, sbp_bank_id = sbpBankId, timestamp = Date().time)
        // Every payout field is sent; methodId and periodId may be null.
        api().savePayoutSettings(body, sign(body)).enqueue(Posting("user/set/cabinet/payout/settings", body, _savePayoutSettingsResponse) { m, t, c -> SavePayoutSettingsResponse(success = false, message = m, timestamp = t, code = c) })
    }

    suspend fun saveChangeCar(parkId: String, userId: String, aggregatorId: String, carNumber: String) = withContext(Dispatchers.IO) {
        val body = SaveChangeCarBody(auth_token = token(), cabinet_id = parkId, user_id = userId, aggregator_cabinet_id = aggregatorId, car_number = carNumber, timestamp = Date().time)
        // aggregatorId is sent as aggregator_cabinet_id.
        api().saveChangeCar(body, sign(body)).enqueue(Posting("user/set/cabinet/car/bind", body, _saveChangeCarResponse) { m, t, c -> SaveChangeCarResponse(success = false, message = m, timestamp = t, code = c) })
    }

    suspend fun uploadPhotocontrolCarPhoto(parkId: String, userId: String, aspect: String, imageBase64: String, photocontrolId: String) = withContext(Dispatchers.IO) {
        val body = UploadPhotocontrolCarPhotoBody(auth_token = token(), cabinet_id = parkId, user_id = userId, file_base64 = imageBase64, photo_type = aspect, photo_control_id = photocontrolId, timestamp = Date().time)
        // The fill lambda stamps the aspect on the answer, so uploads of several sides in flight
        // stay apart.
        api().uploadPhotocontrolCarPhoto(body, sign(body)).enqueue(Posting("car/photocontrol/add/photo", body, _uploadPhotocontrolCarPhotoResponse, { it.aspect = aspect }) { m, t, c -> UploadPhotocontrolCarPhotoResponse(success = false, message = m, timestamp = t, code = c) })
    }

    suspend fun submitPhotocontrol(parkId: String, userId: String, photocontrolId: String, comments: String?) = withContext(Dispatchers.IO) {
        val body = SubmitPhotocontrolBody(auth_token = token(), cabinet_id = parkId, user_id = userId, photo_control_id = photocontrolId, comments = comments, timestamp = Date().time)
        // Sends nullable comments with the photocontrol id; the answer and any failure go through
        // Posting.
        api().submitPhotocontrol(body, sign(body)).enqueue(Posting("car/photocontrol/commit", body, _submitPhotocontrolResponse) { m, t, c -> SubmitPhotocontrolResponse(success = false, message = m, timestamp = t, code = c) })
    }

    /**
     * Every field except the ids defaults to null, so a caller can send only the part it filled.
     * The names are renamed: selectedRegionId to region, carNumber to number, stsNumber to sts,
     * permission to transportation_license, loaderCount to cargo_loaders.
     */
    suspend fun submitAutoRegistration(parkId: String, userId: String, applicationId: String?, accountType: String? = null, surname: String? = null, name: String? = null, thirdName: String? = null, phone: String? = null, birthdate: String? = null, selectedRegionId: String? = null, selfEmployed: Boolean? = null, driverLicenseNumber: String? = null, driverLicenseIssue: String? = null, driverLicenseEnd: String? = null, selectedDriverLicenseCountryId: String? = null, experienceFromYear: String? = null, hasCar: Boolean? = null, carNumber: String? = null, carBrand: String? = null, carModel: String? = null, carYear: String? = null, carColor: String? = null, stsNumber: String? = null, vinNumber: String? = null, fillLaterPermission: Boolean? = null, permission: String? = null, orderCategories: String? = null, brandSticker: Boolean? = null, lightBox: Boolean? = null, cargoLength: String? = null, cargoWidth: String? = null, cargoHeight: String? = null, cargoWeight: String? = null, loaderCount: String? = null) = withContext(Dispatchers.IO) {
        val body = SubmitAutoRegistrationBody(auth_token = token(), cabinet_id = parkId, user_id = userId, application_id = applicationId, account_type = accountType, last_name = surname, first_name = name, middle_name = thirdName, phone = phone, birthday = birthdate, region = selectedRegionId, is_self_employed = selfEmployed, driver_license = driverLicenseNumber, driver_license_issue = driverLicenseIssue, driver_license_expire = driverLicenseEnd, driver_license_issue_country = selectedDriverLicenseCountryId, driver_license_since_date = experienceFromYear, has_car = hasCar, number = carNumber, brand = carBrand, model = carModel, year = carYear, color = carColor, sts = stsNumber, vin = vinNumber, fill_later_permission = fillLaterPermission, transportation_license = permission, categories = orderCategories, brand_sticker = brandSticker, light_box = lightBox, length = cargoLength, width = cargoWidth, height = cargoHeight, weight = cargoWeight, cargo_loaders = loaderCount, timestamp = Date().time)
        api().submitAutoRegistration(body, sign(body)).enqueue(Posting("autoregistration/data/post", body, _autoRegistrationSubmitResponse) { m, t, c -> SubmitAutoRegistrationResponse(success = false, message = m, timestamp = t, code = c) })
    }

    suspend fun topHideName(parkId: String, userId: String, hide: Boolean) = withContext(Dispatchers.IO) {
        val body = TopHideNameBody(auth_token = token(), cabinet_id = parkId, user_id = userId, hide_name = hide, timestamp = Date().time)
        // The fill lambda copies hide into the answer, so the observer gets the requested state
        // along with success.
        api().topHideName(body, sign(body)).enqueue(Posting("tops/name/hide", body, _topHideNameResponse, { it.hideName = hide }) { m, t, c -> TopHideNameResponse(success = false, message = m, timestamp = t, code = c) })
    }

    suspend fun saveLoginLog(parkId: String, userId: String, type: String) = withContext(Dispatchers.IO) {
        val body = SaveLoginLogBody(auth_token = token(), cabinet_id = parkId, user_id = userId, type = type, device_id = deviceId(), timestamp = Date().time)
        // With live null and failed returning null, nothing is posted, and only reportError runs
        // on failure or a non-200 code.
        api().saveLoginLog(body, sign(body)).enqueue(Posting<ResponseBody?>("user/login/log", body, null) { _, _, _ -> null })
    }

    suspend fun requestPayout(parkId: String, userId: String, payoutAmount: String, payoutsMode: String?) = withContext(Dispatchers.IO) {
        val body = RequestPayoutBody(auth_token = token(), cabinet_id = parkId, user_id = userId, payout_amount = payoutAmount, payouts_mode = payoutsMode, timestamp = Date().time)
        // payoutsMode may be null; the answer goes to _requestPayoutResponse through Posting.
        api().requestPayout(body, sign(body)).enqueue(Posting("user/make/cabinet/payout", body, _requestPayoutResponse) { m, t, c -> RequestPayoutResponse(success = false, message = m, timestamp = t, code = c) })
    }

    suspend fun replenishBalance(parkId: String, userId: String, type: String, account: String, card: String, rememberCard: Boolean, amount: String, amountWithCommission: String? = null) = withContext(Dispatchers.IO) {
        val body = ReplenishBalanceBody(auth_token = token(), cabinet_id = parkId, user_id = userId, type = type, account = account, card = card, remember_card = rememberCard, amount = amount, amount_with_commission = amountWithCommission, timestamp = Date().time)
        // The fill lambda records the requested type on each answer, including failures.
        api().replenishBalance(body, sign(body)).enqueue(Posting("replenishment/create", body, _replenishBalanceResponse, { it.type = type }) { m, t, c -> ReplenishBalanceResponse(success = false, message = m, timestamp = t, code = c) })
    }

    suspend fun replenishBalanceDeleteSavedCard(parkId: String, userId: String, card: String) = withContext(Dispatchers.IO) {
        val body = ReplenishBalanceDeleteSavedCardBody(auth_token = token(), cabinet_id = parkId, user_id = userId, card_id = card, timestamp = Date().time)
        // The card id is sent as card_id.
        api().replenishBalanceDeleteSavedCard(body, sign(body)).enqueue(Posting("replenishment/card/unbind", body, _replenishBalanceDeleteSavedCardResponse) { m, t, c -> ReplenishBalanceDeleteSavedCardResponse(success = false, message = m, timestamp = t, code = c) })
    }

    suspend fun transferAccount(parkId: String, userId: String, accountFromId: String, accountToId: String, amount: String, comment: String) = withContext(Dispatchers.IO) {
        val body = TransferAccountBody(auth_token = token(), cabinet_id = parkId, user_id = userId, change_account = accountFromId, change_to_account = accountToId, change_amount = amount, change_comment = comment, timestamp = Date().time)
        // Source, target, amount and comment go to the change_ fields.
        api().transferAccount(body, sign(body)).enqueue(Posting("user/make/balance/change", body, _transferAccountResponse) { m, t, c -> TransferAccountResponse(success = false, message = m, timestamp = t, code = c) })
    }

    suspend fun uploadShiftCarPhoto(parkId: String, userId: String, aspect: String, imageBase64: String, shiftId: String) = withContext(Dispatchers.IO) {
        val body = UploadShiftCarPhotoBody(auth_token = token(), cabinet_id = parkId, user_id = userId, file_base64 = imageBase64, photo_type = aspect, shift_id = shiftId, timestamp = Date().time)
        // As with photocontrol uploads, fill stamps the aspect on every answer.
        api().uploadShiftCarPhoto(body, sign(body)).enqueue(Posting("user/shift/photo", body, _uploadShiftCarPhotoResponse, { it.aspect = aspect }) { m, t, c -> UploadShiftCarPhotoResponse(success = false, message = m, timestamp = t, code = c) })
    }

    suspend fun uploadProfilePhoto(parkId: String, userId: String, photo: String) = withContext(Dispatchers.IO) {
        val body = ProfilePhotoBody(auth_token = token(), cabinet_id = parkId, user_id = userId, file_base64 = photo, timestamp = Date().time)
        // The photo is sent as file_base64.
        api().uploadProfilePhoto(body, sign(body)).enqueue(Posting("user/update/avatar", body, _profilePhotoResponse) { m, t, c -> ProfilePhotoResponse(success = false, message = m, timestamp = t, code = c) })
    }

    /**
     * Holds every job savePushToken launches; cancelSavingPushTokenJobs is the only place that
     * stops them, since each launch uses a new CoroutineScope not tied to any lifecycle.
     */
    private val savePushTokenJobs = ArrayList<Job>()

    // Sends the push token once for the loaded cabinets whose token is not saved yet, and keeps that state in ProfileDao.
    fun savePushToken(pushToken: String) {
        // Nothing happens until the parks list has been posted, because the cabinet list comes
        // from it.
        val cabinets = _parksListResponse.value?.cabinets ?: return
        savePushTokenJobs += CoroutineScope(Dispatchers.IO).launch {
            // A pair counts as unsaved when it has no stored row or its row's isSaved is not true.
            val unsaved = cabinets.filter { database.profileDao.getPushToken(it.cabinet_id, it.user_id)?.isSaved != true }
            if (unsaved.isEmpty()) return@launch
            // One request covers all unsaved pairs; the body has no cabinet or user id, only the
            // token, push token and device id.
            val body = SavePushTokenBody(auth_token = token(), push_token = pushToken, device_id = deviceId(), timestamp = Date().time)
            val call = ApiServiceSavePushToken.retrofitApi.savePushToken(body, sign(body))
            val closure = UserRepositorySavePushTokenClosure2x1()
            // execute blocks the IO thread, which is allowed inside this coroutine. Any exception
            // goes to the closure's onFailure and ends the job with nothing stored.
            val response = try { call.execute() } catch (e: Exception) { closure.onFailure(call, e); return@launch }
            closure.onResponse(call, response)
            // Rows are written only for a 2xx answer, so after a failure the same pairs count as
            // unsaved on the next call.
            if (!response.isSuccessful) return@launch
            // Example: A is saved, B has no row and C has isSaved false; one request is sent, then
            // rows for B and C are stored as saved. A stored row does not record which token was
            // sent, so a later, different token skips those pairs.
            unsaved.forEach { database.profileDao.insertPushToken(PushToken(cabinetId = it.cabinet_id, userId = it.user_id, isSaved = true)) }
        }
    }

    /**
     * Cancels and forgets every launched job; a job already blocked inside execute keeps going
     * until that call returns.
     */
    fun cancelSavingPushTokenJobs() {
        savePushTokenJobs.forEach { it.cancel() }
        savePushTokenJobs.clear()
    }

    /**
     * Launches the closure as the coroutine body with the settings, the repository and the ids,
     * and returns its Job; internal, so it can be called from outside this class.
     */
    internal fun insertPayoutSettingsIfNotExist(payoutSettings: PaymentSettings, cabinetId: String, userId: String) =
        CoroutineScope(Dispatchers.IO).launch(block = UserRepositoryInsertPayoutSettingsIfNotExistClosure2(payoutSettings, this, cabinetId, userId))

    // Callback of the requests that have no closure class: the closures' handling, with fill applied to every answer.
    private inner class Posting<T>(
        private val path: String,
        private val body: StringBody,
        private val live: MutableLiveData<T>?,
        private val fill: (T & Any) -> Unit = {},
        private val failed: (String, Long, Int) -> T
    ) : Callback<T> {
        // Handles the answer for the endpoints without their own closure class.
        override fun onResponse(call: Call<T>, response: Response<T>) {
            var result = response.body()
            // Any code other than 200, including other 2xx codes, takes the error path. Example: a
            // 500 with {"message":"x","timestamp":5} posts failed("x", 5, 500) and reports the
            // path.
            if (response.code() != 200) {
                val json = makeErrorResponse(response)
                result = failed(json.getString("message"), json.getLong("timestamp"), response.code())
                reportError(path, response.code(), body.toStringBody(), json.getString("message"))
            }
            // fill runs on successes and on built failures alike; a 200 with a null body skips
            // fill and posts null.
            result?.let(fill)
            live?.postValue(result)
        }

        // Network or cancellation failures are reported with code -1 and posted as a failure with
        // the current time and the fixed code 480. The message is the localized text followed by
        // the throwable's message.
        override fun onFailure(call: Call<T>, t: Throwable) {
            reportError(path, -1, body.toStringBody(), t.message.toString())
            live?.postValue(failed((if (appLanguage == "ru") "Ошибка подключения. Проверьте подключение к интернету или попробуйте позже! "
            else "Some internet connection problem.  Check the connection or try again later! ") + t.message, Date().time, 480)?.also(fill))
        }
    }

    //REPORT ERROR ABOUT API
    internal fun reportError(requestPath: String?, code: Int, shortMessage: String?, longMessage: String?) {
        // Sends one event under a fixed name whose parameter string puts the path, the code, the
        // response message and the request body between # marks.
        YandexMetrica.reportEvent(
            "Ошибка API",
            "{\"description\": \"path = $requestPath, code = $code, response_message = #${longMessage}#, " +
                    "request_body = #${shortMessage}#\"}"
        )
    }

    //MAKE ERROR RESPONSE FROM API NOT 200 CODE
    internal fun <T> makeErrorResponse(response: Response<T>): JSONObject {
        // Builds the message from a single read into a buffer of READER_BUFFER_SIZE characters, so
        // only what that one read returns is used.
        var responseMessage: String = ""
        val buffer = CharBuffer.allocate(AuthRepository.READER_BUFFER_SIZE)
        // A null error body leaves the buffer empty, so the message stays "" and the parse below
        // fails into the fallback.
        response.errorBody()?.charStream()?.read(buffer)
        // flip switches the buffer from writing to reading, so the loop reads exactly the
        // characters that were read in, from the start.
        buffer.flip()
        while (buffer.hasRemaining()) {
            responseMessage += buffer.get()
        }
        return try {
            // The also block requires the message and timestamp keys; JSON missing either falls to
            // the catch as a parse failure would.
            JSONObject(responseMessage).also { it.getString(AuthRepository.MESSAGE_KEY); it.getLong(AuthRepository.TIMESTAMP_KEY) }
        } catch (e: JSONException) {
            // Reports the stack trace, the raw body and the device id before the fallback is
            // built.
            YandexMetrica.reportEvent(
                "JSON Ошибка",
                "{\"error\":\"${AuthRepository.stackTraceToString(e.stackTrace)}\", \"errorBody\": \"$responseMessage\", \"deviceId\": \"${
                    (sharedPreferences.getString("device_id", "") ?: "")
                }\"}"
            )
            // The fallback has the keys the callers read, a localized message and a fixed
            // timestamp, so onResponse can always take message and timestamp from it.
            JSONObject(
                """{"success":false, "${AuthRepository.MESSAGE_KEY}":"${if (appLanguage == "ru") "Ошибка при обращении к серверу" else "Some error on accessing the server"}", "${AuthRepository.TIMESTAMP_KEY}":1234}"""
            )
        }
    }

    /**
     * Same singleton rules as in FuelsRepository: the first call's arguments build the instance,
     * and later arguments are ignored until releaseRepository sets it to null.
     */
    companion object {
        @Volatile
        private var instance: UserRepository? = null

        fun getRepository(
            retrofitApi: ApiInterface,
            retrofitApiTest: ApiInterface,
            database: AppDatabase,
            sharedPreferences: SharedPreferences
        ): UserRepository {
            return synchronized(this) {
                if (instance == null) {
                    instance = UserRepository(retrofitApi, retrofitApiTest, database, sharedPreferences)
                }
                instance as UserRepository
            }
        }

        fun releaseRepository() {
            synchronized(this) {
                instance = null
            }
        }
    }
}
