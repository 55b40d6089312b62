/*
 * Backs the rental agreement detail screen. On creation it fetches either the agreement details or
 * its documents. Afterwards it starts signing, code-check, chat and balance requests through
 * UserRepository. Request methods return nothing; results are read from the LiveData fields taken
 * from the same repository, and each reset method clears one or more of them. Every request raises
 * isLoading, which stays true until stopLoading is called.
 */
package ru.bratanor.cabman.domain.ui.rental_agreement_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.remote.models.RentalAgreementCheckCodeResponse
import ru.bratanor.cabman.data.remote.models.RentalAgreementDetailResponse
import ru.bratanor.cabman.data.remote.models.RentalAgreementDocumentsResponse
import ru.bratanor.cabman.data.remote.models.RentalAgreementSignDocumentsResponse
import ru.bratanor.cabman.data.remote.models.ReplenishBalanceResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.RentalAgreementDetailArgs

class RentalAgreementDetailViewModel(
    private val userRepository: UserRepository,
    private val args: RentalAgreementDetailArgs
) : ViewModel() {


    /**
     * Every request method sets this to true; stopLoading is the only method here that sets it to
     * false.
     */
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    /**
     * signDocuments sets its document flag and checkSignCode sets its code flag; no method in this
     * class clears either flag.
     */
    val loadings: RentalAgreementDetailLoadings = RentalAgreementDetailLoadings()
    /**
     * Starts at DOCUMENTS, and no method in this class changes it.
     */
    var signProcess: SignProcess = SignProcess.DOCUMENTS

    /**
     * These fields are taken from the repository once, at construction. The request methods below
     * publish nothing themselves, so these fields are the only way to read their results.
     */
    val signDocument: LiveData<RentalAgreementSignDocumentsResponse> =
        userRepository.getRentalAgreementSignDocumentsResponse()
    val checkCode: LiveData<RentalAgreementCheckCodeResponse> =
        userRepository.getRentalAgreementCheckCodeResponse()
    val rentalAgreementDocuments: LiveData<RentalAgreementDocumentsResponse> =
        userRepository.getRentalAgreementDetailDocumentsResponse()
    val rentalAgreementDetail : LiveData<RentalAgreementDetailResponse> =
        userRepository.getRentalAgreementDetailResponse()
    val parkChatTitles: LiveData<ParkChatTitlesResponse> =
        userRepository.getParkChatTitlesResponse()
    val createChat: LiveData<ChatCreateResponse> =
        userRepository.getChatCreateResponse()
    val replenishBalance: LiveData<ReplenishBalanceResponse> =
        userRepository.getReplenishBalanceResponse()

    var newChatTitle: String = ""

    /**
     * A status id of 5 takes the documents path and any other status loads the details, so exactly
     * one fetch runs per construction.
     */
    init {
        if (args.statusId != 5){
            getRentalAgreementDetail(args.parkId,args.userId,args.contractId)
        }else if (args.statusId == 5){
            getRentalAgreementDocuments(args.parkId,args.userId,args.contractId)
        }
    }

    /**
     * Park and user ids come from args, the payment method is always the literal "card", and
     * amount is passed on as the String given.
     */
    fun replenishBalance(account: String, card: String, rememberCard: Boolean, amount: String){
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.replenishBalance(args.parkId,args.userId,"card",
                account,card,rememberCard,amount)
        }
    }

    /**
     * This fetch and the others run in viewModelScope, so any still in flight are cancelled when
     * the ViewModel is cleared.
     */
    fun getRentalAgreementDocuments(parkId:String,userId:String,contractId:String){
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.getRentalAgreementDocuments(parkId, userId, contractId)
        }
    }

    fun getRentalAgreementDetail(parkId:String,userId:String,contractId:String){
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.getRentalAgreementDetail(parkId, userId, contractId)
        }
    }

    fun createChat(parkId: String, userId: String, title: String){
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.createChat(
                parkId,userId,title
            )
        }
    }

    /**
     * All three ids come from args rather than parameters, so this always signs the agreement this
     * ViewModel was built for.
     */
    fun signDocuments(){
        _isLoading.value = true
        loadings.document = true
        viewModelScope.launch {
            userRepository.signRentalAgreementDocuments(
                parkId = args.parkId, userId = args.userId, contractId = args.contractId
            )
        }
    }

    /**
     * parkId and userId come from args, while the contractId argument is passed to the repository
     * as customerId.
     */
    fun checkSignCode(contractId: String,code: String){
        _isLoading.value = true
        loadings.code = true
        viewModelScope.launch {
            userRepository.checkCodeRentalAgreement(parkId = args.parkId, userId = args.userId
            , customerId = contractId, code = code )
        }
    }

    fun resetRentalAgreementDetail()
    {
        userRepository.resetRentalAgreementDetail()
    }

    fun resetRentalAgreementDocuments()
    {
        userRepository.resetRentalAgreementDetailDocuments()
    }


    /**
     * Clears the chat message list first, then the create-chat result.
     */
    fun resetCreateChat() {
        userRepository.resetChatMessagesList()
        userRepository.resetCreateChat()
    }

    fun resetSignDocument(){
        userRepository.resetRentalAgreementSignDocuments()
    }

    fun resetCheckCode(){
        userRepository.resetRentalAgreementCheckCode()
    }

    fun resetReplenishBalance(){
        userRepository.resetReplenishBalance()
    }

    /**
     * No request method calls this, so isLoading stays true until something outside this class
     * calls it.
     */
    fun stopLoading()
    {
        _isLoading.value = false
    }

}
