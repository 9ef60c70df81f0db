package b;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.Observable;

/**
 * Stand-in glue: lets Retrofit interfaces return g_2 (the code's name for rx.Observable). It hands each
 * call on to retrofit's adapter-rxjava and wraps the Observable it makes.
 */
public final class CallAdapterFactory extends CallAdapter.Factory {

    private final RxJavaCallAdapterFactory rx = RxJavaCallAdapterFactory.create();

    public static CallAdapterFactory create() {
        return new CallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != g_2.class || !(returnType instanceof ParameterizedType)) {
            return null;
        }
        final Type inner = getParameterUpperBound(0, (ParameterizedType) returnType);
        final CallAdapter<Object, ?> delegate = (CallAdapter<Object, ?>) rx.get(new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return new Type[]{inner};
            }

            @Override
            public Type getRawType() {
                return Observable.class;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        }, annotations, retrofit);
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return delegate.responseType();
            }

            @Override
            public Object adapt(Call<Object> call) {
                return g_2.from((Observable<Object>) delegate.adapt(call));
            }
        };
    }
}
