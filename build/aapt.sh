#!/usr/bin/env bash
# Unpacks the aar dependencies (classes into target/classes, res for aapt; Robolectric's into
# target/test-classes) and makes R and the resource apk with Debian's aapt. Argument: the build
# directory.
set -euo pipefail
out=$1
rm -rf "$out/aar-x" "$out/generated-sources/r"
mkdir -p "$out/aar-x" "$out/classes" "$out/generated-sources/r"
res=(-S src/main/res)
pkgs=()
for aar in "$out"/aar/*.aar; do
  d="$out/aar-x/$(basename "$aar" .aar)"
  mkdir -p "$d"
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out/classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# Robolectric's own aar dependencies go on the test classpath.
mkdir -p "$out/test-classes"
for aar in "$out"/aar-test/*.aar; do
  unzip -p "$aar" classes.jar > "$out/aar-x/test.jar"
  unzip -qo "$out/aar-x/test.jar" -d "$out/test-classes"
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/r" -F "$out/classes/resources.ap_" \
  ${extra:+--extra-packages "$extra"}
