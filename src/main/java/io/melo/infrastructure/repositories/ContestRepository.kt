/*
 * Loads active contests from one fixed JSON address through ApiService and returns them inside an
 * ApiResult.
 */
package io.melo.infrastructure.repositories

import io.melo.data.api.ApiResult
import io.melo.data.api.ApiService
import io.melo.data.model.contest.Active
import javax.inject.Inject

class ContestRepository @Inject constructor(private val service: ApiService) : BaseRepository() {
  suspend fun getActiveContests(): ApiResult<List<Active>> = safeApiCall {
    // Only the item list is taken from the decoded response.
    service.getContests("https://www.radio.example/externals/xml/konkursy-i-akcje.json").item
  }
}
