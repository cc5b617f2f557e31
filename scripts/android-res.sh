#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) as:
#   android-res.sh <basedir> <app.package> <framework-res.apk> <main-aars-file> <test-aars-file>
# The two lists are written by maven-dependency-plugin:build-classpath (includeTypes=aar), in
# Maven's resolution order, ':'-separated.
# It (1) unpacks every AAR under target/aar/, (2) unpacks each AAR's classes.jar (and libs/*.jar)
# into target/aar-classes (main) or target/aar-test-classes (test-only AARs), for kotlinc, and
# copies them into target/classes and target/test-classes, for javac and surefire, (3) runs
# aapt v1 to make R.java for the app and every library package and the resources.ap_ file,
# (4) writes com/android/tools/test_config.properties for Robolectric (4.18.1 reads
# android_resource_apk, android_merged_manifest and android_custom_package; only the first is
# needed in binary mode; assets travel inside the .ap_ through aapt -A).
set -euo pipefail
BASE=$(cd "$1" && pwd); APP_PKG=$2; FRAMEWORK=$3; MAIN_LIST=$4; TEST_LIST=$5
T=$BASE/target
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$T/aar" "$T/aar-classes" "$T/aar-test-classes" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/aar-classes" "$T/aar-test-classes" "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/generated-test-resources/com/android/tools"

RES_ARGS=(-S "$BASE/src/main/res")
# AAR resources are written for aapt2; aapt v1 rejects three forms in them:
#  - <id name="x"/> (aapt v1 knows only <item type="id" name="x"/>)
#  - a format on a framework attr inside <declare-styleable>, e.g. <attr format="float" name="android:alpha"/>
#  - a forward reference "@id/x" to an id whose "@+id/x" comes later in the same file
sanitize_res() {
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id(\s+name="[^"]+")\s*/>}{<item type="id"$1/>}g;
    s{<id(\s+name="[^"]+")\s*>\s*</id>}{<item type="id"$1/>}g;
    s{(<attr\b[^>]*?)\s+format="[^"]*"([^>]*?name="android:)}{$1$2}g;
    s{(<attr\b[^>]*?name="android:[^"]*"[^>]*?)\s+format="[^"]*"}{$1}g;
  '
  find "$1" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
}
PKGS=()
unpack_list() { # list-file classes-dest collect-res(0/1)
  local list=$1 dest=$2 collect=$3
  [ -s "$list" ] || return 0
  local IFS=:
  for aar in $(cat "$list"); do
    [ -n "$aar" ] || continue
    # the test list holds the main AARs too: skip those
    [ "$collect" = 0 ] && [[ ":$(cat "$MAIN_LIST"):" == *":$aar:"* ]] && continue
    local name d pkg
    name=$(basename "$aar" .aar); d=$T/aar/$name
    mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    # classes: keep META-INF/*.kotlin_module (Kotlin needs them for top-level functions)
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$dest"
    if [ -d "$d/libs" ]; then
      for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$dest"; done
    fi
    if [ "$collect" = 1 ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        sanitize_res "$d/res"
        RES_ARGS+=(-S "$d/res")
        [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && PKGS+=("$pkg")
      fi
    fi
  done
}
unpack_list "$MAIN_LIST" "$T/aar-classes" 1
unpack_list "$TEST_LIST" "$T/aar-test-classes" 0
# Glide 3.8.0, turned to AndroidX names by scripts/Jetify.java, goes with the AAR classes
unzip -q -o "$T/tools/glide-androidx.jar" -d "$T/aar-classes"
rm -f "$T/aar-classes/META-INF/MANIFEST.MF" "$T/aar-test-classes/META-INF/MANIFEST.MF"
# javac and surefire see target/classes and target/test-classes only: copy the AAR classes there too
cp -a "$T/aar-classes/." "$T/classes/"
cp -a "$T/aar-test-classes/." "$T/test-classes/"

# R classes of the SDK stand-ins in stubs/sdk that the code names (io.rong.imlib.R, the Tencent
# record module's R), made with the same ids as the app's
PKGS+=(io.rong.imlib com.tencent.liteav.demo.videorecord)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | awk '!seen[$0]++' | paste -sd: -)
ASSET_ARGS=()
[ -d "$BASE/src/main/assets" ] && ASSET_ARGS=(-A "$BASE/src/main/assets")

# aapt v1: the first -S wins on conflicts (app first, then libraries in Maven order);
# --auto-add-overlay lets the later -S dirs add new resources.
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -J "$T/generated-sources/r" \
  --custom-package "$APP_PKG" \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  -F "$T/resources.ap_"
set +x

cat > "$T/generated-test-resources/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
EOF
