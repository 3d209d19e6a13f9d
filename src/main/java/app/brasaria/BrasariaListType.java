package app.brasaria;

import java.util.List;

import com.google.gson.reflect.TypeToken;

import top.solrimex.library.request.bean.Brasaria;

/**
 * Type token that lets Gson deserialize a JSON array into a List of Brasaria.
 */
public final class BrasariaListType extends TypeToken<List<Brasaria>> {
}
