/*
 * Shows the templates of one selected category in a two-column list. On creation, retry() loads
 * that category by id, from the template repository or from the local config depending on a config
 * flag, and writes the result into the view model's mutableCategories. observeTemplateCategories
 * collects viewModel.categories and hands each list to showCategories, which gives the first
 * category's items to the shared controller. newInstance stores the "data" and "item" arguments
 * that the delegated properties read, and setupRecyclerView picks a staggered or a regular grid
 * from the selected category.
 */
package app.templatecategory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import common.ArgumentDelegate
import common.BaseViewModel
import common.Tracker
import common.backClickEvent
import common.collectIn
import common.dpToPx
import common.isStaggeredLayout
import common.onClicked
import common.orFalse
import common.screenViewEvent

import home.base.HomeBaseFragment
import home.base.TemplateSharedViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mapper.TemplateCategoryMapper

import org.koin.androidx.viewmodel.ext.android.viewModel

import repository.ConfigHolder

import result.ErrorResult
import result.SuccessResult

import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.data.HomeCategoryResponse
import ixvelio.app.valvotec.data.HomeTemplateCategory
import ixvelio.app.valvotec.databinding.FragmentTemplateCategoryBinding
import ixvelio.app.valvotec.screen.removebg.dialog.RemovingImageData

class TemplateCategoryFragment : HomeBaseFragment() {
    private val viewModel by viewModel<TemplateCategoryViewModel>()
    private lateinit var binding: FragmentTemplateCategoryBinding
    /**
     * Read from the "data" argument; when it is null, showCategories uses the loaded categories
     * unchanged instead of passing them through buildTemplateCategories.
     */
    private val rmbg: RemovingImageData? by ArgumentDelegate("data", null)
    private val selectedCategory: HomeTemplateCategory? by ArgumentDelegate("item", null)

    /**
     * Created lazily with an empty list on first use; the same instance then receives every later
     * setItems call and the click callback.
     */
    private val controller by lazy { createTemplateCategoryItemController(emptyList()) }

    override fun showCategories(categories: List<HomeTemplateCategory>) {
        val categoriesList =
            rmbg?.let { buildTemplateCategories(categories, it) } ?: categories
        // Only the first category's items are shown; an empty list or null items yields an empty
        // grid.
        controller.setItems(categoriesList.firstOrNull()?.items ?: emptyList())
    }

    override fun stateHolder(): BaseViewModel = viewModel

    override fun retry() {
        // Without an "item" argument or an id, nothing is loaded and the list stays empty.
        val category = selectedCategory ?: return
        val id = category.id ?: return
        val templateViewModel = viewModel
        // Loads the category either from the API or from the bundled config.
        templateViewModel.viewModelScope.launch {
            templateViewModel.showLoading(false)
            val repository = templateViewModel.templateRepository
            val response = if (ConfigHolder.getConfig().templateFromApi) {
                withContext(Dispatchers.IO) {
                    repository.fetchCategory(id)
                }
            } else {
                // If no local category matches the id, the empty filtered list is still mapped and
                // wrapped as a SuccessResult, so the error path is not taken.
                val data = ConfigHolder.getLocalCategories().filter { it.id == id }
                SuccessResult(HomeCategoryResponse(TemplateCategoryMapper.map(data)))
            }

            if (response is SuccessResult<*>) {
                // A null data field in the response is stored as an empty list rather than left
                // unchanged.
                val result = response.data as HomeCategoryResponse
                templateViewModel.mutableCategories.update { result.data ?: emptyList() }
            } else if (response is ErrorResult) {
                templateViewModel.handleError(response)
            }
            // Runs after both the success and the error branch, so loading is hidden 200 ms after
            // any outcome.
            delay(200L)
            templateViewModel.hideLoading()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts before the view exists; the result is kept in the view model and reaches
        // the list once the categories flow is collected.
        retry()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTemplateCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ibBack.onClicked {
            Tracker.backClickEvent().log()
            dismiss()
        }
        binding.tvTitle.text = selectedCategory?.titleName ?: ""
        Tracker.screenViewEvent().log()
    }

    override fun observeTemplateCategories() {
        super.observeTemplateCategories()
        viewModel.categories.collectIn(viewLifecycleOwner) {
            showCategories(it)
        }
    }

    override fun setupRecyclerView() {
        // A missing category counts as not staggered, so the regular GridLayoutManager branch is
        // used.
        if (selectedCategory?.isStaggeredLayout().orFalse()) {
            binding.rcvList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            binding.rcvList.setItemSpacingDp(12)
            // The staggered layout uses 4dp right padding instead of 16dp and adds a
            // horizontal-orientation divider decoration with the 12dp drawable.
            binding.rcvList.setPadding(
                16f.dpToPx(), binding.rcvList.paddingTop, 4f.dpToPx(), 16f.dpToPx()
            )

            binding.rcvList.addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL).apply {
                    setDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.divider_horizontal_12dp
                        )!!
                    )
                })
        } else {
            binding.rcvList.layoutManager = GridLayoutManager(requireContext(), 2)
            binding.rcvList.setItemSpacingDp(11)
            binding.rcvList.setPadding(
                16f.dpToPx(), binding.rcvList.paddingTop, 16f.dpToPx(), 16f.dpToPx()
            )
        }

        // Item clicks are forwarded to onTemplateSelected from the base fragment.
        controller.setCallback { template ->
            onTemplateSelected(template)
        }
        binding.rcvList.setController(controller)
    }

    override val templateViewModel: TemplateSharedViewModel get() {
        return viewModel
    }

    companion object {
        /**
         * Keys match those read by the argument delegates; data may be null, which makes rmbg
         * null.
         */
        fun newInstance(data: RemovingImageData?, item: HomeTemplateCategory) = TemplateCategoryFragment().apply {
            arguments = bundleOf("data" to data, "item" to item)
        }
    }
}
