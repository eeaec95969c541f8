/*
 * Lists blog categories and the posts in them, with a text search over posts. onCreate requests
 * the categories. When they arrive, posts are first requested with an empty category id, and the
 * category list is bound to an adapter whose clicks request posts for the chosen category. Post
 * results from the category and search requests flow into initRecentArticleAdapter, which creates
 * the posts adapter once and afterwards swaps its items. The loading view is shown before requests
 * and hidden when post responses arrive, and tapping a post opens ArticleActivity with its id.
 */
package co.garvelor.business.ui.activities.dashboard

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import co.garvelor.business.dataModel.CategoryModel
import co.garvelor.business.dataModel.ListPostsModel
import co.garvelor.business.databinding.ActivityArticlesCategoryBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.serialization.baseGson
import co.garvelor.business.ui.activities.ActivityUtils
import co.garvelor.business.ui.activities.BaseActivity
import co.garvelor.business.ui.adapters.CategoryAdapter
import co.garvelor.business.ui.adapters.RecentArticleAdapter
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import co.garvelor.core.android.util.viewbinding.inflate
import co.garvelor.core.android.util.viewbinding.wrapBinding
import timber.log.Timber

class ArticlesCategoryActivity : BaseActivity() {

    private val binding by inflate(ActivityArticlesCategoryBinding::inflate)
    /**
     * Null until the first post list arrives, and search results are ignored until then.
     */
    private var adapter: RecentArticleAdapter? = null

    private fun getAndSetCategoryFromServer() {
        showLoading()
        Connect.getInstance()
            .Api("api/vb/client/blog/list-categories")
            .BodyMap()
            .callJson(this) { response, _ ->
                getPostsListFromServer("")
                // The empty-id post request above is sent before parsing, so it goes out even when
                // the category body fails to parse.
                try {
                    val categoryModels = baseGson.fromJson(response.toString(), CategoryModel::class.java).data
                    // The adapter is given the same categoryModels list, so changing alphaImage
                    // and scaleFactor on its items and then notifying redraws the selection state.
                    with(CategoryAdapter(categoryModels as ArrayList<CategoryModel.Data>?)) {
                        binding.categoryRv.adapter = this
                        setOnAdapterClick { _, position ->
                            // Dim every category, then highlight the selected one
                            categoryModels?.forEach {
                                it?.alphaImage = .4f
                                it?.scaleFactor = .9f
                            }
                            // getOrNull skips a position outside the list, and then every category
                            // stays dimmed and no posts are requested.
                            categoryModels?.getOrNull(position)?.let { category ->
                                category.alphaImage = 1f
                                category.scaleFactor = 1f
                                binding.categoryName.text = category.title
                                getPostsListFromServer(category.id!!)
                            }
                            updateAdapter(categoryModels)
                            notifyDataSetChanged()
                            binding.categoryRv.smoothScrollToPosition(position)
                        }
                    }
                } catch (ex: Exception) {
                    GLog.e(ex)
                }
            }
    }

    private fun getPostsListFromServer(categoryId: String) {
        ActivityUtils.apiWithBody(
            hashMapOf("category_id" to categoryId),
            "api/vb/client/blog/list-posts"
        ).callJson(this) { response, _ ->
            hideLoading()
            // hideLoading has already run by this point, so a parse failure only logs and leaves
            // the previously shown list in place.
            try {
                val model = baseGson.fromJson(
                    response.toString(),
                    ListPostsModel::class.java
                )
                initRecentArticleAdapter(model.dataList)
            } catch (ex: Exception) {
                GLog.e(ex)
            }
        }
    }

    private fun hideLoading() {
        binding.loading.visibility = View.GONE
        binding.mainScroll.visibility = View.VISIBLE
    }

    private fun initListeners() {
        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The Editable is read only when the 2000 ms delay ends, so each edit schedules
                // its own search with the field's text at that moment; typing three characters
                // quickly sends three requests carrying the same final text.
                Handler(Looper.getMainLooper()).postDelayed(
                    { reloadRecyclerWhenSearch(s.toString()) },
                    2000
                )
            }
        })
    }

    private fun initRecentArticleAdapter(items: ArrayList<ListPostsModel.Data>) {
        // The first call creates and attaches the adapter, and later calls keep it and swap in the
        // new items.
        adapter.let {
            if (it == null) {
                adapter = RecentArticleAdapter(items)
                binding.recentArticlesRv.adapter = adapter
            } else {
                it.updateAdapter(items)
                it.notifyDataSetChanged()
            }
        }
        // The click listener is set again on every call so that position indexes the items from
        // the latest call, whether they came from a category or a search.
        adapter?.setOnAdapterClick { _, position ->
            val data = items[position]
            val intent = Intent(this, ArticleActivity::class.java)
            // The id is sent as a string under the articleId key that ArticleActivity reads.
            intent.putExtra("articleId", data?.id!!.toString())
            startActivity(intent)
        }
    }

    private fun reloadRecyclerWhenSearch(searchText: String) {
        showLoading()
        ActivityUtils.apiWithBody(
            hashMapOf("search_text" to searchText),
            "api/vb/client/blog/search-post"
        ).callJson(this) { response, _ ->
            hideLoading()
            try {
                val model = baseGson.fromJson(
                    response.toString(),
                    ListPostsModel::class.java
                )
                // Search results replace the list only once a category-driven post list has
                // created the adapter.
                if (adapter != null) initRecentArticleAdapter(model.dataList)
            } catch (ex: Exception) {
                Timber.e(ex, "Failed to get posts models")
            }
        }
    }

    private fun showLoading() {
        wrapBinding { binding }?.apply {
            loading.visibility = View.VISIBLE
            mainScroll.visibility = View.GONE
        }
    }

    fun back(view: View?) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(2130772017, 2130772018)
        setContentView(binding.root)
        // Categories are requested before the search listener is attached, and the listener itself
        // only schedules delayed work.
        getAndSetCategoryFromServer()
        initListeners()
    }
}
