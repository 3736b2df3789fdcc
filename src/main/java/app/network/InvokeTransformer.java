/*
 * Observable transformer that hands the whole upstream to a Kotlin function and casts what comes
 * back.
 */
package app.network;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

import kotlin.jvm.functions.Function1;

import transform.DefaultTransformFunction;

public final class InvokeTransformer implements ObservableTransformer {

	public final Function1 function;

	public InvokeTransformer() {
        /*
          可指定默认规则
         */
		function = DefaultTransformFunction.INSTANCE;
	}

	@Override
	public final ObservableSource apply(Observable upstream) {
		// The function must return an ObservableSource, or this cast throws ClassCastException.
		return (ObservableSource) function.invoke(upstream);
	}
}
