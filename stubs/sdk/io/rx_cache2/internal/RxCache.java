/*
 * Stand-in for RxCache (io.rx_cache2.internal.RxCache), a small working replacement. using(type)
 * returns a java.lang.reflect.Proxy of a providers interface. Each provider method takes the
 * Observable that loads the data, optionally a DynamicKey / DynamicKeyGroup and an EvictProvider,
 * and returns an Observable that emits the value cached under (@ProviderKey, dynamic key) while
 * it is younger than the method's @LifeCache (no @LifeCache: no expiry), else subscribes to the
 * loader and caches what it emits. EvictProvider(true) first drops all of the provider's values.
 * Values are kept in memory and written as JSON (the JolyglotGenerics given) to the persistence
 * directory, so they outlive the process; a file's age is its last-modified time.
 */
package io.rx_cache2.internal;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.ProviderKey;
import io.victoralbertos.jolyglot.JolyglotGenerics;

/**
 * Serves provider calls from an in-memory map backed by one JSON file per provider-and-key,
 * falling back to the loader Observable on a miss or expiry and caching what it emits. Expired
 * entries are deleted on read rather than kept.
 */
public final class RxCache {
    private static final String TAG = "RxCache";

    private static final class Entry {
        final Object value;
        final long savedAt;

        Entry(Object value, long savedAt) {
            this.value = value;
            this.savedAt = savedAt;
        }
    }

    private final File directory;
    private final JolyglotGenerics jolyglot;
    private final Map<String, Entry> memory = new ConcurrentHashMap<>();

    private RxCache(File directory, JolyglotGenerics jolyglot) {
        this.directory = directory;
        this.jolyglot = jolyglot;
    }

    /**
     * Unlike the library's Builder, this one has no other settings, such as using expired data
     * when the loader fails or a maximum persistence size; persistence only builds the cache.
     */
    public static class Builder {
        public RxCache persistence(File directory, JolyglotGenerics jolyglot) {
            return new RxCache(directory, jolyglot);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                (proxy, method, args) -> method.getDeclaringClass() == Object.class
                        ? method.invoke(this, args) : provide(method, args));
    }

    @SuppressWarnings("unchecked")
    private Observable<Object> provide(Method method, Object[] args) {
        ProviderKey providerKey = method.getAnnotation(ProviderKey.class);
        final String provider = providerKey != null ? providerKey.value() : method.getName();
        LifeCache life = method.getAnnotation(LifeCache.class);
        final long lifeMillis = life != null ? life.timeUnit().toMillis(life.duration()) : Long.MAX_VALUE;
        // The stored type is the first type argument of the return type, so a provider returning
        // Observable<Reply<T>>, which the library supports, is not unwrapped here.
        final Type type = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        final Observable<Object> loader = (Observable<Object>) args[0];
        String dynamicKey = "";
        boolean evict = false;
        for (Object arg : args) {
            if (arg instanceof DynamicKey) {
                dynamicKey = String.valueOf(((DynamicKey) arg).getDynamicKey());
            } else if (arg instanceof DynamicKeyGroup) {
                DynamicKeyGroup group = (DynamicKeyGroup) arg;
                dynamicKey = group.getDynamicKey() + "$" + group.getGroup();
            } else if (arg instanceof EvictProvider) {
                evict = ((EvictProvider) arg).evict();
            }
        }
        final String key = provider + "$" + dynamicKey;
        final boolean evictFirst = evict;
        return Observable.defer(() -> {
            if (evictFirst) evictAll(provider + "$");
            Object cached = read(key, lifeMillis, type);
            return cached != null ? Observable.just(cached) : loader.doOnNext(value -> write(key, value));
        });
    }

    private Object read(String key, long lifeMillis, Type type) {
        long now = System.currentTimeMillis();
        Entry entry = memory.get(key);
        if (entry == null) {
            File file = file(key);
            if (file.isFile()) {
                try {
                    String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                    Object value = jolyglot.fromJson(json, type);
                    if (value != null) {
                        entry = new Entry(value, file.lastModified());
                        memory.put(key, entry);
                    }
                } catch (IOException | RuntimeException e) {
                    Log.w(TAG, "unreadable cache file " + file, e);
                }
            }
        }
        if (entry == null) return null;
        if (now - entry.savedAt < lifeMillis) return entry.value;
        memory.remove(key);
        file(key).delete();
        return null;
    }

    private void write(String key, Object value) {
        memory.put(key, new Entry(value, System.currentTimeMillis()));
        try {
            File file = file(key);
            directory.mkdirs();
            Files.write(file.toPath(), jolyglot.toJson(value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "cannot write the cache file of " + key, e);
        }
    }

    private void evictAll(String prefix) {
        memory.keySet().removeIf(k -> k.startsWith(prefix));
        File[] files = directory.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (decode(f.getName()).startsWith(prefix)) f.delete();
        }
    }

    private File file(String key) {
        return new File(directory, URLEncoder.encode(key, StandardCharsets.UTF_8));
    }

    private static String decode(String name) {
        try {
            return URLDecoder.decode(name, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return name;
        }
    }
}
