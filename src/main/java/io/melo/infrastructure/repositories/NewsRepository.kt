/*
 * Fetches the news list for a category URI through ApiService and converts each entry to
 * NewsModel, returning the list inside an ApiResult.
 */
package io.melo.infrastructure.repositories

import io.melo.data.api.ApiResult
import io.melo.data.api.ApiService
import io.melo.data.model.news.NewsModel
import javax.inject.Inject

class NewsRepository @Inject constructor(private val apiService: ApiService) : BaseRepository() {
  suspend fun getCategoryNews(uri: String): ApiResult<List<NewsModel>> = safeApiCall {
    val item = apiService.getCategoryNews(uri).item
    // The mapping keeps the item order and count.
    return@safeApiCall item.map { news -> NewsModel.fromCategoryToNewsModel(news) }
  }
}
