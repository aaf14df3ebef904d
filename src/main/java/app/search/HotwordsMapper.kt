/*
 * Reduces a resource holding a hotword list to one holding only its first item, passing on error
 * and loading states with an empty placeholder item.
 */
package app.search

import androidx.arch.core.util.Function
import app.base.core.common.arch.data.Resource

class HotwordsMapper : Function<Resource<List<HotwordItem>>?, Resource<HotwordItem>?> {
    override fun apply(input: Resource<List<HotwordItem>>?): Resource<HotwordItem>? {
        return if (input == null) Resource.Loading("", HotwordItem()) else {
            // A success whose list is null or empty is not passed on as success and falls through
            // to the error check instead.
            if (input.isSuccess && !input.data.isNullOrEmpty())
                Resource.Success(input.data!!.first())
            else
                if (input.isError) Resource.Error(
                    HotwordItem()
                )
                else Resource.Loading("", HotwordItem())
        }
    }

}
