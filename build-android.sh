#!/usr/bin/env bash
# Maven's generate-sources step (see pom.xml): copies the sources that compile into
# target/main-java (leaving out those listed in build-excludes.txt), unpacks every AAR's classes
# into target/classes, and links the app's and the AARs' resources with Debian's aapt v1.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
ASSETS=$PWD/src/main/assets; [ -d "$ASSETS" ] || ASSETS=$PWD/target/assets

# 1. Sources: one list of files kept out of the build, for kotlinc and javac alike.
rm -rf "$T/main-java"
mkdir -p "$T/main-java"
cp -r src/main/java/. "$T/main-java/"
grep -v '^\s*\(#\|$\)' build-excludes.txt | while read -r f; do rm -f "$T/main-java/$f"; done

# 2. AARs: classes onto the class path, res and packages for aapt.
mkdir -p "$T/classes" "$T/aar-x" "$T/generated-sources/r" "$T/assets"
res_args=()
packages=()
for aar in "$T"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$T/aar-x/$name"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        # aapt v1 does not read some newer resource syntax: rewrite it.
        if [ -d "$dir/res" ]; then
            find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
                -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
                -e 's#(<attr name="android:[^"]+")\s+format="[^"]*"#\1#g' \
                -e 's#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g' {} +
        fi
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$T/classes" >/dev/null; fi
    done
    if [ -d "$dir/res" ]; then
        res_args+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

# aapt v1 needs every @id declared before a forward reference: declare all @+id once.
mkdir -p "$T/ids-res/values"
{
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res "$T"/aar-x/*/res 2>/dev/null | sort -u \
        | sed -E 's#@\+id/(.*)#    <item type="id" name="\1"/>#'
    echo '</resources>'
} > "$T/ids-res/values/ids.xml"
res_args+=(-S "$T/ids-res")

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
    -S src/main/res "${res_args[@]}" \
    -A "$ASSETS" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
    ${extra:+--extra-packages "$extra"}

# 3. What Robolectric's binary resource mode reads.
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$ASSETS
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.draravik.dorawidget
EOF
