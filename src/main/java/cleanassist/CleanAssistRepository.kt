package cleanassist

import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.network.Resource
import consent.ConsentAcknowledgeRequest

/** The clean-assist calls that charge assist makes: the answer to its programme's consent. */
interface CleanAssistRepository {
    suspend fun acknowledgeConsent(request: ConsentAcknowledgeRequest): Resource<BaseResponse>
}
