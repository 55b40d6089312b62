/*
 * When invoked, tells the fragment's view model to confirm reading, passing the park, user and
 * news ids from the fragment's arguments.
 */
package ru.bratanor.cabman.domain.ui.news_detail

internal class NewsDetailFragmentOnCreateViewClosure3x1(
  private val `receiver`: NewsDetailFragment,
) : Function0<Unit> {
  override operator fun invoke() {
    `receiver`.viewModel.confirmReadNews(
      receiver.args.parkId,
      receiver.args.userId,
      receiver.args.newsId,
    )
  }
}
