#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to <build dir>/aars (and the tests' own, <build dir>/test-aars): classes into <build dir>/classes, res folders for aapt
# (with the two XML forms Debian's aapt rejects rewritten), then runs aapt to make R and the resource table,
# and writes the file through which Robolectric finds them.
set -euo pipefail
out="$1"; root="$(cd "$(dirname "$0")/.." && pwd)"
aars="$out/aars"; lib="$out/aar-res"; stamp="$out/aar-stamp"
mkdir -p "$out/classes" "$out/generated-sources/r" "$out/test-classes/com/android/tools"
if [ ! -f "$stamp" ] || [ -n "$(find "$aars" -newer "$stamp" -name '*.aar')" ]; then
  rm -rf "$lib"; mkdir -p "$lib"
  for aar in "$aars"/*.aar; do
    name="$(basename "$aar" .aar)"; tmp="$lib/$name"; mkdir -p "$tmp"
    unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$tmp" 2>/dev/null || true
    for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$out/classes" || true
    done
    rm -rf "$tmp/classes.jar" "$tmp/libs"
    # support-compat: its classes only (its res duplicate androidx.core's)
    case "$name" in support-compat*) rm -rf "$tmp/res";; esac
  done
  python3 "$root/build/jetify.py" "$out/classes/com/scwang"
  # AARs that only the tests use (Robolectric's): classes onto the test class path
  for aar in "$out"/test-aars/*.aar; do
    [ -f "$aars/$(basename "$aar")" ] && continue
    unzip -p "$aar" classes.jar > "$out/test-aar.jar" && unzip -qo "$out/test-aar.jar" -d "$out/test-classes" || true
  done
  rm -f "$out/test-aar.jar"
  find "$lib" -path '*/res/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  # ids that a library's layouts declare with @+id and others reference before: declared up front
  for d in "$lib"/*/res; do
    ids=$(grep -rhoE '@\+id/[A-Za-z0-9_]+' "$d" 2>/dev/null | sed 's#@+id/##' | sort -u || true)
    [ -n "$ids" ] || continue
    mkdir -p "$d/values"
    { echo '<resources>'; for i in $ids; do echo "<item type=\"id\" name=\"$i\"/>"; done; echo '</resources>'; } > "$d/values/layout_ids.xml"
  done
  touch "$stamp"
fi
res_args=(); pkgs="com.mp.common"
for d in "$lib"/*; do
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1)
  [ -n "$p" ] && [ -d "$d/res" ] && pkgs="$pkgs:$p"
done
mkdir -p "$root/src/main/assets"
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" \
  -A "$root/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/r" -F "$out/resources.ap_" --extra-packages "$pkgs"
# The sources hold their own R for these two packages: aapt's copies (same ids, pinned by public.xml) go.
rm -f "$out/generated-sources/r/com/mc/mine/R.java" "$out/generated-sources/r/com/mc/session/R.java"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
PROPS
