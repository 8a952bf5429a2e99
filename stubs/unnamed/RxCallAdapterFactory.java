package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory under the app's name. A call declared as the app's Single (bat)
 * goes through the real factory as an io.reactivex.Single and comes back as a bat; a Response item (btc) is asked for
 * as retrofit2.Response (a bpi body as okhttp3.ResponseBody) and handed on wrapped. Other return types are the real one's.
 */
public final class RxCallAdapterFactory extends CallAdapter.Factory {
  private final RxJava2CallAdapterFactory factory = RxJava2CallAdapterFactory.create();

  private RxCallAdapterFactory() {
  }

  public static RxCallAdapterFactory create() {
    return new RxCallAdapterFactory();
  }

  @Override
  public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
    Class<?> rawType = getRawType(returnType);
    if (rawType != bat.class && rawType != Single.class) {
      return factory.get(returnType, annotations, retrofit);
    }
    // Not parameterized: the real factory reports it.
    Type singleType = io.reactivex.Single.class;
    boolean response = false;
    if (returnType instanceof ParameterizedType) {
      Type itemType = getParameterUpperBound(0, (ParameterizedType) returnType);
      response = btc.class.isAssignableFrom(getRawType(itemType));
      if (response) {
        itemType = realResponseType(itemType);
      }
      singleType = TypeToken.getParameterized(io.reactivex.Single.class, itemType).getType();
    }
    @SuppressWarnings("unchecked")
    final CallAdapter<Object, ?> adapter = (CallAdapter<Object, ?>) factory.get(singleType, annotations, retrofit);
    final boolean wrapResponse = response;
    return new CallAdapter<Object, Object>() {
      @Override
      public Type responseType() {
        return adapter.responseType();
      }

      @Override
      @SuppressWarnings("unchecked")
      public Object adapt(Call<Object> call) {
        io.reactivex.Single<Object> single = (io.reactivex.Single<Object>) adapter.adapt(call);
        if (wrapResponse) {
          single = single.<Object>map(r -> new Response<Object>((retrofit2.Response<?>) r));
        }
        return new bat<Object>(single);
      }
    };
  }

  /** Response<X> as retrofit2.Response<X>, with a bpi body X as okhttp3.ResponseBody. */
  private static Type realResponseType(Type responseType) {
    if (!(responseType instanceof ParameterizedType)) {
      // A raw Response item becomes a raw retrofit2.Response, which the real factory rejects with
      // IllegalStateException.
      return retrofit2.Response.class;
    }
    Type bodyType = getParameterUpperBound(0, (ParameterizedType) responseType);
    if (bpi.class.isAssignableFrom(getRawType(bodyType))) {
      bodyType = okhttp3.ResponseBody.class;
    }
    return TypeToken.getParameterized(retrofit2.Response.class, bodyType).getType();
  }
}
