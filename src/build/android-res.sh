#!/usr/bin/env bash
# Android part of the Maven build: unpacks the AARs that maven-dependency-plugin copied to target/aars, puts their
# classes into target/classes, patches the aapt2-only syntax of their resources for Debian's aapt (API 29 framework),
# and runs aapt over the app's res + the AARs' res: R.java for the manifest package, the own packages and each AAR
# package with resources (target/generated-sources/aapt), and the resource apk Robolectric reads (target/resources.ap_).
# Usage: android-res.sh BASEDIR TARGET OWN_PACKAGES(colon separated)
set -euo pipefail
base=$1; target=$2; own=$3
aars=$target/aars; unpacked=$target/aar-unpacked; gen=$target/generated-sources/aapt
mkdir -p "$unpacked" "$gen" "$target/classes" "$target/no-sourcepath"
framework=/usr/share/android-framework-res/framework-res.apk
[ -f "$framework" ] || { echo "android-res.sh: $framework missing: apt-get install aapt android-framework-res" >&2; exit 1; }

resdirs=(); pkgs=()
for aar in "$aars"/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar); dir=$unpacked/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*' >/dev/null
    for j in "$dir"/libs/*.jar; do [ -e "$j" ] && unzip -q -o "$j" -d "$target/classes" -x 'META-INF/*' >/dev/null; done
    if [ -d "$dir/res" ]; then
      find "$dir/res" -type d -name '*-v3[0-9]*' -prune -exec rm -rf {} +
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.done"
  fi
  # support-library (pre-AndroidX) resources are not linked: only their classes are used
  case "$name" in com.android.support.*) continue;; esac
  if [ -d "$dir/res" ] && [ -s "$dir/R.txt" ]; then
    resdirs+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

extra=$own
for p in "${pkgs[@]}"; do extra=$extra:$p; done
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${resdirs[@]}" "${assets[@]}" -I "$framework" \
  -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"
# the generated R files carry long javadoc: drop it to keep javac fast
find "$gen" -name R.java -exec sed -i -e '/^\s*\/\*\*/,/\*\//d' {} +
