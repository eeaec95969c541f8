package co.garvelor.common.presentation.fragment.util.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

/**
 * This extension function is created to reduce boilerplate code in the Fragment

Instead of writing this code:
```
class ExampleFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                Box(Modifier.fillMaxSize()) {
                    Text("test")
                }
            }
        }
}
```

You can just do:

```
class ExampleFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = composeContent{
        Box(Modifier.fillMaxSize()) {
            Text("test")
        }
    }
}
```
 */

fun Fragment.composeContent(
    content: @Composable () -> Unit
): ComposeView {
    // requireContext() throws IllegalStateException when the fragment is not attached, so call
    // this only from onCreateView or later, while attached.
    return ComposeView(requireContext()).apply {
        // The content lambda is stored and composed once the ComposeView is attached to a window.
        setContent(content)
    }
}
