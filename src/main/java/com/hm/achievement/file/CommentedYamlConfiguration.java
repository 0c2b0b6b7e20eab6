package com.hm.achievement.file;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.yaml.snakeyaml.Yaml;

/**
 * One YAML file of the plug-in, read with SnakeYAML. Values are found by dotted paths, such as
 * "Connections.1.Name".
 */
public class CommentedYamlConfiguration {
  private final Object root;

  public CommentedYamlConfiguration(Path file) {
    try (Reader reader = Files.newBufferedReader(file)) {
      root = new Yaml().load(reader);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /** The value at the path (a Map for a section), or null. */
  public Object get(String path) {
    Object node = root;
    for (String part : path.split("\\.")) {
      Object child = null;
      if (node instanceof Map) {
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
          if (String.valueOf(entry.getKey()).equals(part)) {
            child = entry.getValue();
          }
        }
      }
      node = child;
    }
    return node;
  }

  public String getString(String path) {
    return getString(path, null);
  }

  public String getString(String path, String def) {
    Object value = get(path);
    return value == null ? def : value.toString();
  }

  /** The keys of the section at the path, in the file's order. */
  public Set<String> getKeys(String path) {
    Set<String> keys = new LinkedHashSet<>();
    Object section = get(path);
    if (section instanceof Map) {
      ((Map<?, ?>) section).keySet().forEach(key -> keys.add(String.valueOf(key)));
    }
    return keys;
  }

  @SuppressWarnings("unchecked")
  public List<String> getStringList(String path) {
    Object value = get(path);
    return value instanceof List ? (List<String>) value : List.of();
  }
}
